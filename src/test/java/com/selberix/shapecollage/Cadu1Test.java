package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Cadu1Test {
	// A gallery whose rows hold the picture's file in the DATA column.
	public static class GalleryProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query returns exactly one row, whatever the projection, selection or order.
			MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
			cursor.addRow(new Object[]{"/sdcard/DCIM/photo" + uri.getLastPathSegment() + ".jpg"});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private Cadu1 startPicker() {
		// setup() runs create, start and resume, so the pick request is already started when get()
		// returns.
		return Robolectric.buildActivity(Cadu1.class).setup().get();
	}

	@Test
	public void returnsThePickedPicturesPath() {
		// Registers the provider under the authority "gallery", which the result URI below names,
		// so the resolver can find it.
		Robolectric.buildContentProvider(GalleryProvider.class).create("gallery");
		Cadu1 activity = startPicker();
		ShadowActivity picker = shadowOf(activity);
		Intent pick = picker.getNextStartedActivityForResult().intent;
		// The started intent is a chooser, so the real pick request is the one carried in
		// EXTRA_INTENT.
		Intent target = pick.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_PICK, target.getAction());
		assertEquals("image/*", target.getType());

		picker.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/7")));
		assertEquals(Activity.RESULT_OK, picker.getResultCode());
		assertEquals("/sdcard/DCIM/photo7.jpg", picker.getResultIntent().getStringExtra("path"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelReturnsCancelled() {
		Cadu1 activity = startPicker();
		ShadowActivity picker = shadowOf(activity);
		// The cancel result carries null data, so the test also checks that the picker does not
		// read data on this path.
		picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals(Activity.RESULT_CANCELED, picker.getResultCode());
		assertTrue(activity.isFinishing());
	}
}
