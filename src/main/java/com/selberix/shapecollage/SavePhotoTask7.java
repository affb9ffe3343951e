/*
 * Saves a bitmap as an image file in the background. It trims fully transparent borders, builds a
 * file name from the app name and the time, and hands the result to ImageFileSaver. Back on the
 * main thread it dismisses the loading dialog and either shows a success toast and opens Cada1, or
 * reports that saving failed. The savingResults flag carries the outcome from the worker step to
 * the result step.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selberix.shapecollage.filter.ImageFileSaver;
import com.selberix.shapecollage.LoadingDialog;

import java.util.Calendar;

public class SavePhotoTask7 extends AsyncTask<Void, Void, Void> {
	public static String LOADING_TAG = "u";
	private Context context;
	private Bitmap bitmap;
	private boolean savingResults;
	private LoadingDialog progressDialog;
	private int width;
	private int height;

	public SavePhotoTask7(Context context, Bitmap bitmap) {
		this.context = context;
		this.bitmap = bitmap;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
	}

	@Override
	protected Void doInBackground(final Void... params) {
		return saveBitmap(params);
	}

	@Override
	protected void onPostExecute(final Void s) {
		showResult(s);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		super.onPreExecute();
	}

	protected Void saveBitmap(final Void... params) {
		// A zero-sized bitmap is not saved; savingResults stays false and the user sees "Saving
		// Failed".
		if (height != 0 && width != 0) {

			bitmap = trimTransparentEdges(bitmap);

			// The name is the app name, an underscore and the current time in milliseconds, and it
			// is kept in the shared AppState.
			AppState.fileName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			// The saver gets height and width recorded in the constructor, before trimming,
			// together with the trimmed bitmap.
			savingResults = ImageFileSaver.saveBitmap(bitmap, height, width,
					AppState.fileName);
		}
		return null;
	}

	protected void showResult(final Void s) {
		if (progressDialog != null) {

			progressDialog.dismiss();
		}

		if (savingResults) {
			Toast.makeText(context, "Save photo in your Creations",
					Toast.LENGTH_SHORT).show();
			AppState.launchMode = 2;
			Intent intent = new Intent(context, Cada1.class);
			context.startActivity(intent);
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(s);
	}

	/**
	 * Scans every pixel, column by column, to find the bounding box of pixels that are not
	 * transparent, then crops to that box.
	 */
	private Bitmap trimTransparentEdges(Bitmap bitmap) {
		int first_x = bitmap.getWidth();
		int first_y = bitmap.getHeight();
		int last_x = 0;
		int last_y = 0;

		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				// Only pixels exactly equal to Color.TRANSPARENT count as empty.
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					if (first_y > y)
						first_y = y;

					if (last_y < y)
						last_y = y;

					if (first_x > x)
						first_x = x;

					if (last_x < x)
						last_x = x;

				}
			}
		}

		// Example: content spanning x 10 to 50 and y 20 to 80 gives width 40 and height 60,
		// cropped from (10, 20).
		int width = last_x - first_x;
		int height = last_y - first_y;
		// A fully transparent image leaves the first values past the last ones and gives negative
		// sizes, and a single row or column gives zero; in both cases the bitmap comes back
		// uncropped.
		if (width > 0 && height > 0) {
			bitmap = Bitmap.createBitmap(bitmap, first_x, first_y, width,
					height);
		}

		return bitmap;
	}
}
