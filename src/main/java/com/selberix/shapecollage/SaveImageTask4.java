/*
 * Saves a bitmap as a PNG under the DCIM folder named after the app, after cropping away fully
 * transparent borders, while a loading dialog is shown. The file name is a timestamp kept in
 * AppState.fileName, and the saved file is announced to the media scanner. On success it sets
 * AppState.launchMode to 2, opens Cada1 with the file's URI and shows an interstitial ad. On
 * failure it shows a toast.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.selberix.shapecollage.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveImageTask4 extends AsyncTask<Void, Void, Void> {
	public SaveImageTask4(CollageEditorActivity xartuedetc1, Context ownerContext,
			Bitmap source) {
		activity = xartuedetc1;
		context = ownerContext;
		width = source.getWidth();
		height = source.getHeight();
		bitmap = source;
	}

	private Bitmap bitmap;

	private Context context;

	private int height;

	private LoadingDialog savingDialog;

	/**
	 * Written by saveImage on the worker thread and read by finishSave on the UI thread; AsyncTask
	 * orders these two steps.
	 */
	private boolean saved;

	private File savedFile;

	private int width;

	
	final  CollageEditorActivity activity;

	protected void onPreExecute() {
		savingDialog = new LoadingDialog(context);
		savingDialog.setMessage("Save Photo...");
		savingDialog.show();
		super.onPreExecute();
	}

	protected Void saveImage(Void... params) {
		// An empty bitmap is never written, so saved stays false and finishSave reports a failure.
		if ((width == 0) || (height == 0))
			return null;
		bitmap = trimTransparent(bitmap);
		AppState.fileName = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();
		saved = writePng("", 100, bitmap);
		return null;
	}

	protected void finishSave(Void result) {
		if (savingDialog != null) {
			savingDialog.dismiss();
		}
		if (saved) {
			Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
			AppState.launchMode=2;
			Intent intent1 = new Intent(context, Cada1.class);
			intent1.setData(Uri.fromFile(savedFile));
			context.startActivity(intent1);
			activity.showInterstitial();
			
		}
			else {
				Toast.makeText(context, "Save Photo Failed", Toast.LENGTH_SHORT).show();
			}
		super.onPostExecute(result);
	}

	/**
	 * The name and quality arguments are not used: the file name comes from AppState and PNG
	 * quality is fixed.
	 */
	public boolean writePng(String name, int quality,
			Bitmap image) {
		boolean success = true;
		try {
			File directory = new File(
					Environment.getExternalStorageDirectory().toString()
							+ "/DCIM/"
							+ activity.getApplicationContext().getResources()
									.getString(R.string.app_name) + "/");
			if (!directory.exists()) {
				directory.mkdirs();
			}
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			// The scan broadcast is sent only after the file is closed, so the media scanner finds
			// the complete PNG.
			Intent scanIntent = new Intent(
					"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			File imageFile = new File(directory, AppState.fileName +".png");
			savedFile = imageFile;
			scanIntent.setData(Uri.fromFile(imageFile));
			imageFile.createNewFile();
			FileOutputStream fileStream = new FileOutputStream(
					imageFile, true);
			image.compress(Bitmap.CompressFormat.PNG, 100,
					byteStream);
			fileStream.write(byteStream
					.toByteArray());
			fileStream.close();
			activity.sendBroadcast(scanIntent);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			success = false;
		} catch (IOException e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap trimTransparent(Bitmap source) {
		// left and top start past the largest index, and bottom and right start at 0, so the first
		// opaque pixel replaces all four. Pixels are visited column by column.
		int left = source.getWidth();
		int top = source.getHeight();

		int bottom = 0;
		int right = 0;
		int x = 0;
		// The inner loop has no end condition of its own; it advances x and breaks once y passes
		// the last row.
		while (x < source.getWidth()) {
			for (int y = 0;; y++) {
				if (y >= source.getHeight()) {
					x++;
					break;
				}
				if (source.getPixel(x, y) == Color.TRANSPARENT)
					continue;
				if (top > y)
					top = y;
				if (bottom < y)
					bottom = y;
				if (left > x) {
					left = x;
				}
				if (right >= x)
					continue;
				right = x;
			}
		}
		int cropWidth = right - left;
		int cropHeight = bottom - top;
		// When no pixel is opaque, right minus left is negative and the source is returned
		// uncropped. Opaque pixels in a single row or column give 0 and also keep the source.
		if ((cropWidth > 0) && (cropHeight > 0)) {
			source = Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
		}
		return source;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveImage(params);
	}
	@Override
	protected void onPostExecute(Void result) {
		finishSave(result);
	}
	
}
