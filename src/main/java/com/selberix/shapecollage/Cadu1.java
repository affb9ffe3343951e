package com.selberix.shapecollage;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * The photo picker: lets the user choose a picture from the device and returns its file path in
 * the extra "path"; a cancelled pick returns RESULT_CANCELED.
 */
public class Cadu1 extends Activity {
	private static final int PICK_IMAGE = 300;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Started once; a recreated picker waits for the pick already under way.
		if (savedInstanceState == null) {
			Intent pickIntent = new Intent();
			pickIntent.setType("image/*");
			pickIntent.setAction(Intent.ACTION_PICK);
			startActivityForResult(Intent.createChooser(pickIntent, "Select Image From"), PICK_IMAGE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			String path = getPathFromUri(data.getData());
			if (path != null) {
				Intent result = new Intent();
				result.putExtra("path", path);
				setResult(RESULT_OK, result);
				finish();
				return;
			}
		}
		setResult(RESULT_CANCELED);
		finish();
	}

	// Without a cursor the Uri's own path is the file (a file Uri).
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		String path = null;
		int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
		if (cursor.moveToFirst() && idx >= 0) {
			path = cursor.getString(idx);
		}
		cursor.close();
		return path;
	}
}
