/*
 * Shows every page of the PDF named by the "filepath" intent extra as bitmaps stacked in a
 * scrolling column, styled by static settings read from InApp_PDFViewer. All the work happens
 * synchronously in onCreate. It applies the full-screen flag, title and colors, builds the
 * ScrollView and its vertical LinearLayout, then opens the file read-only and adds one ImageView
 * per page. On an IOException it shows a short toast and finishes.
 */
package yt.DeepHost.InApp_PDFViewer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class PDFViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!InApp_PDFViewer.status_bar) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setTitle(InApp_PDFViewer.tittle);
		getActionBar().setBackgroundDrawable(new ColorDrawable(InApp_PDFViewer.tittle_color));
		ScrollView scroll = new ScrollView(this);
		scroll.setBackgroundColor(InApp_PDFViewer.bg_color);
		LinearLayout pages = new LinearLayout(this);
		pages.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(pages);
		setContentView(scroll);
		String filepath = getIntent().getStringExtra("filepath");
		try {
			PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(filepath), ParcelFileDescriptor.MODE_READ_ONLY));
			for (int i = 0; i < renderer.getPageCount(); i++) {
				PdfRenderer.Page page = renderer.openPage(i);
				Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
				// A new bitmap starts transparent, so filling it white first keeps pages that
				// paint no background from showing the scroll's bg_color.
				bitmap.eraseColor(Color.WHITE);
				page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
				// PdfRenderer allows only one open page at a time, so the page must be closed
				// before the next openPage call.
				page.close();
				ImageView image = new ImageView(this);
				image.setImageBitmap(bitmap);
				pages.addView(image);
			}
			renderer.close();
		} catch (IOException e) {
			Toast.makeText(this, "Can't open " + filepath, Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
