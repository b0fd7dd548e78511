// Stand-in for Android's native PDF renderer under Robolectric: one blank page per /MediaBox.
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class ShadowPdfProcessor {
  private final List<int[]> pages = new ArrayList<>();

  @Implementation
  protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
    // Unlike the real processor, which parses the PDF natively, this stub reads the whole file and
    // counts only /MediaBox entries with a 0 0 origin and integer sizes. A file with none throws
    // IOException, while other boxes are silently skipped.
    Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)")
        .matcher(new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), "ISO-8859-1"));
    while (box.find()) {
      pages.add(new int[] {Integer.parseInt(box.group(1)), Integer.parseInt(box.group(2))});
    }
    if (pages.isEmpty()) {
      throw new IOException("Not a PDF");
    }
  }

  @Implementation
  protected int getNumPages() {
    return pages.size();
  }

  @Implementation
  protected int getPageWidth(int page) {
    return pages.get(page)[0];
  }

  @Implementation
  protected int getPageHeight(int page) {
    return pages.get(page)[1];
  }

  @Implementation
  protected void retainPage(int page) {}

  @Implementation
  protected void releasePage(int page) {}

  @Implementation
  protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {}
}
