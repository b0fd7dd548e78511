/*
 * Robolectric tests that drive the InApp_PDFViewer extension from a stub Form and inspect the
 * PDFViewActivity it starts. viewer() takes the intent the screen last started, builds and sets up
 * that activity, and returns the first child of its content view. That child is the ScrollView,
 * and its own first child is the column of page images.
 */
package yt.DeepHost.InApp_PDFViewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Form;
import java.io.FileWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InApp_PDFViewerTest {

	/**
	 * JUnit creates a fresh instance for each test method, so each test gets its own screen and
	 * its own started-activity queue.
	 */
	private final Form screen = Robolectric.setupActivity(Form.class);

	private ViewGroup viewer() {
		return (ViewGroup) ((ViewGroup) Robolectric.buildActivity(PDFViewActivity.class, shadowOf(screen).getNextStartedActivity())
				.setup().get().findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void assetSampleShowsTwoPages() {
		new InApp_PDFViewer(screen).PDF_Load_From_Assest("sample.pdf");
		assertEquals(2, ((ViewGroup) viewer().getChildAt(0)).getChildCount());
	}

	@Test
	public void storageFileShowsOnePageOnBackgroundColor() throws Exception {
		FileWriter pdf = new FileWriter(Environment.getExternalStorageDirectory() + "/a.pdf");
		// The shadow processor only scans for /MediaBox entries, so this one-object file counts as
		// a single 50-by-80 page.
		pdf.write("%PDF-1.4\n1 0 obj<</Type/Page/MediaBox[0 0 50 80]>>endobj\n");
		pdf.close();
		InApp_PDFViewer extension = new InApp_PDFViewer(screen);
		extension.Background_Color(0xFF00FF00);
		extension.PDF_Load_From_Storage("a.pdf");
		ViewGroup scroll = viewer();
		// The ScrollView's background comes from InApp_PDFViewer.bg_color, so this checks that
		// Background_Color set it before the activity was created.
		assertEquals(0xFF00FF00, ((ColorDrawable) scroll.getBackground()).getColor());
		assertEquals(1, ((ViewGroup) scroll.getChildAt(0)).getChildCount());
	}
}
