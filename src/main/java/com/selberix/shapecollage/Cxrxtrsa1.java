/*
 * Runs CollageEditorActivity's editor but puts this activity's own listeners on each view or
 * dialog the parent builds, and its own background tasks for picked, replaced and cropped photos
 * and for saving. Where the parent builds views, the override calls it first and then replaces
 * their listeners. Two marker colours from the colour grids open a full colour picker instead of
 * being applied.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The editor that Cxrxtrsc1 opens: CollageEditorActivity's screen and flow with this set's own
 * listeners and tasks, and a save that writes the file itself.
 */
public class Cxrxtrsa1 extends CollageEditorActivity {
	/**
	 * Must be set before saveCollage() with no argument runs, which compresses it directly.
	 */
	Bitmap collageBitmap;
	String lastPath;

	@Override
	void setupTextListeners() {
		super.setupTextListeners();
		// A view holds one focus listener, so this replaces any the parent set in the call above.
		textInput.setOnFocusChangeListener(new FocusLostListener5(this));
	}

	@Override
	void populateCategories() {
		super.populateCategories();
		// Walks every child the parent just added, so each category button gets this class's
		// texture listener.
		for (int i = 0; i < categoryLayout.getChildCount(); i++) {
			categoryLayout.getChildAt(i).setOnClickListener(new TextureClickListener4(this));
		}
	}

	@Override
	void bindPhotoDialog(Dialog dialog, Object item) {
		dialog.findViewById(R.id.Effect_layouts).setOnClickListener(new OpenCropActivityClickListener(this, dialog, item));
		dialog.findViewById(R.id.Choose_another_photo).setOnClickListener(new OpenCreationsClickListener2(this, dialog));
		dialog.findViewById(R.id.Cansel_cansles).setOnClickListener(new CloseDialogClickListener2(this, dialog));
		dialog.findViewById(R.id.Layout_for_change_pics).setOnClickListener(new SaveImageClickListener(this, dialog, item));
	}

	@Override
	void bindDeleteDialog(Dialog dialog, Object item) {
		dialog.findViewById(R.id.yes_for_yes).setOnClickListener(new ApplyDialogClickListener(this, item, dialog));
		dialog.findViewById(R.id.no_for_no).setOnClickListener(new DismissDialogClickListener2(this, dialog));
	}

	@Override
	void showStickerPicker() {
		super.showStickerPicker();
		flagTab.setOnClickListener(new TypeKClickListener(this));
		moreTab.setOnClickListener(new TypeLClickListener(this));
	}

	@Override
	void showTextEditor() {
		super.showTextEditor();
		backOpacityBar.setOnSeekBarChangeListener(new AlphaSeekBarListener3(this));
	}

	@Override
	public void openColorPicker() {
		// -65536 is 0xffff0000, opaque red, as the starting colour; the listener also gets the
		// default preferences.
		new AmbilWarnaDialog(this, -65536, true, new DrawColorPickListener2(this,
				PreferenceManager.getDefaultSharedPreferences(this))).show();
	}

	@Override
	public void onTextColorPicked(int color) {
		// #123123 is the text grid's custom cell: it opens a picker instead of colouring the text;
		// any other colour goes to the parent.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickListener2(this)).show();
		} else {
			super.onTextColorPicked(color);
		}
	}

	@Override
	public void onBackgroundPicked(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorPickListener2(this)).show();
			// After the custom picker opens, the background opacity bar is reset to full, 255.
			backOpacityBar.setProgress(255);
		} else {
			super.onBackgroundPicked(color);
		}
	}

	// 100 adds the picked photo to the cell, 105 puts another photo and 101 the cropped one in
	// the tapped cell's place; the rest goes as in the parent.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result or one without data gives null, which sends the call to the parent
		// unchanged; request 101 reads the "savepath" extra, the others "path".
		String path = resultCode != RESULT_OK || data == null ? null
				: data.getStringExtra(requestCode == 101 ? "savepath" : "path");
		if (path != null && requestCode == 100) {
			new LoadPictureTask5(this).execute(new String[] {path});
		} else if (path != null && requestCode == 105) {
			new LoadFrameTask5(this, path).execute(new String[] {path});
		} else if (path != null && requestCode == 101) {
			new ApplyFrameTask4(this, path).execute(new String[] {path});
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	void saveCollage(Bitmap capturedImage) {
		new SavePhotoTask5(this, this, capturedImage).execute(new Void[0]);
	}

	/**
	 * Writes collageBitmap as a PNG named with the current time under external storage and
	 * returns its path, or null when the write failed.
	 */
	String saveCollage() throws InterruptedException {
		String path = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_name) + System.currentTimeMillis() + ".png";
		// Creates any missing folders above the file, so the stream can open.
		new File(path).getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so Android ignores the quality value 90.
			collageBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
		} catch (IOException e) {
			e.printStackTrace();
			// Any failure to open, write or close the file returns null instead of a path.
			return null;
		}
		return path;
	}
}
