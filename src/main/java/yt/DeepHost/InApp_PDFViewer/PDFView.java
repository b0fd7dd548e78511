/*
 * Small builder that holds a Context and a file path, and on start launches PDFViewActivity with
 * that path under the "filepath" extra, which the activity reads back.
 */
package yt.DeepHost.InApp_PDFViewer;

import android.content.Context;
import android.content.Intent;

public class PDFView {

	private final Context context;

	private String filepath;

	private PDFView(Context context) {
		this.context = context;
	}

	public static PDFView with(Context context) {
		return new PDFView(context);
	}

	public PDFView setfilepath(String filepath) {
		this.filepath = filepath;
		return this;
	}

	public void start() {
		context.startActivity(new Intent(context, PDFViewActivity.class).putExtra("filepath", filepath));
	}
}
