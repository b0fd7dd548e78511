/*
 * An App Inventor non-visible component that opens PDF files in a separate viewer, started through
 * PDFView.with(...).setfilepath(...).start(). The constructor records the container and its
 * context, and checks whether it runs inside the companion (ReplForm). Both load functions resolve
 * a file path and then start the viewer. In the companion they only show a toast instead. The
 * property setters write public static fields, so their values are shared by all instances and can
 * be read by other classes in the process.
 */
package yt.DeepHost.InApp_PDFViewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesActivities;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * AppInventor extension that opens PDF files from the app's assets or from
 * external storage in an in-app viewer activity.
 */
@DesignerComponent(version = InApp_PDFViewer.VERSION,
	    description = "<p>Sample  InApp PDFViewer Extension<br><br> " +
			"<a href = \"https://videos.example/c/SampleChannel\" target = \"_blank\">" +
			"Youtube Channel Link</a> </a>" +
			"<br> PDF Viewer File Open Form Download Folder Only</p>",
					  category = ComponentCategory.EXTENSION,
					  nonVisible = true,
					  iconName = "https://assets.example/ic.png")
@UsesActivities(activities = {
		@ActivityElement(name = "yt.DeepHost.InApp_PDFViewer.PDFViewActivity")
	})
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET," +
		"android.permission.WRITE_EXTERNAL_STORAGE," +
		"android.permission.READ_EXTERNAL_STORAGE,"+
		"android.permission.ACCESS_NETWORK_STATE"
	)
public final class InApp_PDFViewer extends AndroidNonvisibleComponent implements Component{

	public static final int VERSION = 1;

	private static final String LOG_TAG = "InApp PDFViewer";

	   private ComponentContainer container;
	   
	   private Context context;
	   
	    // Set once in the constructor, and both load functions check it before starting the
	    // viewer.
	    public boolean isRepl=false;
	    
	    private Intent intent;
		
		private Uri path;
		
		private String filename="";
		
		private  String filepath="";
		
		private File file;
		
		// This and the next three statics are written only by the property setters. Being static,
		// the last value set applies to every instance until the process ends.
		public static int bg_color = Component.COLOR_LTGRAY;
		
		public static int tittle_color = 0xFF3F51B5;
		
		public static String tittle = "PDF Viewer";
		
		private File form;
		
		public static boolean status_bar = true;
	   
		private  final Activity activity;
		
		private Uri uri;
	   
	    public InApp_PDFViewer(ComponentContainer container) {
	        super(container.$form());
	        Log.d(LOG_TAG, "InApp PDFViewer Created");
	        this.container = container;
	        this.context=container.$context();
	        // Assigning $context() to an Activity field compiles because App Inventor's container
	        // context is typed as an Activity.
	        this.activity=container.$context();
	        if(container.$form() instanceof ReplForm){
	            isRepl=true;
	         }
	        }  
		
		@SimpleFunction
		public void PDF_Load_From_Assest(String name){
			 // The name is resolved against the cache directory, so an asset name with folders,
			 // such as "docs/a.pdf", maps to cache/docs/a.pdf.
			 File file = new File(context.getCacheDir(), name);

			// Copy the asset into the cache directory once so the viewer can open it by path
			if (!file.exists()) {
				// Creates any missing folders from the asset name so that FileOutputStream can
				// create the file.
				file.getParentFile().mkdirs();
				try (InputStream asset = context.getAssets().open(name);
					FileOutputStream output = new FileOutputStream(file)) {

					final byte[] buffer = new byte[1024];
					int size;

					// read returns -1 at end of stream. Only size bytes are written because the
					// last chunk can be partial: a 2500-byte asset is copied as 1024, 1024 and 452
					// bytes.
					while ((size = asset.read(buffer))!= -1) {
						output.write(buffer, 0, size);
					}
				}catch (IOException e){
					e.printStackTrace();
					// Removes a partly written copy, so the exists check lets a later call copy
					// the asset again.
					file.delete();
				}

			}

			if (!isRepl) {
				PDFView.with(container.$context())
					.setfilepath(file.getAbsolutePath())
					.start();
			} else {
				Toast.makeText(context,
					"Not Support in Companion App",
					Toast.LENGTH_SHORT)
				.show();
			}
		}


		@SimpleProperty
		public void Background_Color(int code){
			bg_color=code;
		}

		@SimpleProperty
		public void Tittle_Color(int code){
			tittle_color=code;
		}

		@SimpleProperty
		public void Tittle(String name){
			tittle=name;
		}

		@SimpleProperty
		public void Status_Bar(boolean mode){
			status_bar=mode;
		}

		@SimpleFunction
		public void PDF_Load_From_Storage(String File_Path){
			 // File_Path is relative to the external storage root, so "Download/a.pdf" becomes
			 // <root>/Download/a.pdf. The file's existence is not checked here.
			 File file = new File(Environment.getExternalStorageDirectory()+
					 "/"+File_Path);

			if (!isRepl) {
				PDFView.with(container.$context())
					.setfilepath(file.getAbsolutePath())
					.start();
			} else {
				Toast.makeText(context,
					"Not Support in Companion App",
					Toast.LENGTH_SHORT)
				.show();
			}
		}
}
