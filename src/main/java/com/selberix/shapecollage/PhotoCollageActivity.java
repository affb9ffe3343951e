/*
 * Fills ShapeCollageActivity's hooks with this editor's own objects: listeners for textures,
 * opacity, colour picking and the photo and delete dialogs, tasks for picked, replaced and cropped
 * photos, and the save task. Each hook builds a new object bound to this activity.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.SeekBar;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The collage editor that the chooser FrameSelectActivity opens: ShapeCollageActivity's screen,
 * binding its own helpers for the photo dialog, the loading tasks, alpha, colours, textures and save.
 */
public class PhotoCollageActivity extends ShapeCollageActivity {
	View.OnClickListener textureListener() {
		return new TextureClickListener8(this);
	}

	SeekBar.OnSeekBarChangeListener opacityListener() {
		return new AlphaSeekBarListener5(this);
	}

	/**
	 * The preferences go to the listener along with this activity.
	 */
	AmbilWarnaDialog.OnAmbilWarnaListener colorListener(SharedPreferences prefs) {
		return new ColorSaveListener(this, prefs);
	}

	View.OnClickListener cancelListener(Dialog dialog) {
		return new CancelDialogListener5(this, dialog);
	}

	View.OnClickListener flipListener(Dialog dialog, Object item) {
		return new SaveBitmapClickListener(this, dialog, item);
	}

	View.OnClickListener cropListener(Dialog dialog, Object item) {
		return new OpenEditorListener4(this, dialog, item);
	}

	View.OnClickListener photoListener(Dialog dialog) {
		return new OpenCreationsListener(this, dialog);
	}

	View.OnClickListener deleteListener(Object item, Dialog dialog) {
		return new ApplyLayerDialogListener(this, item, dialog);
	}

	View.OnClickListener keepListener(Dialog dialog) {
		return new DismissDialogListener7(this, dialog);
	}

	/**
	 * Each task takes path strings and yields a Bitmap; a new one is needed per run, as an
	 * AsyncTask runs only once.
	 */
	AsyncTask<String, ?, Bitmap> pictureTask() {
		return new LoadPictureTask12(this);
	}

	/**
	 * The path is kept by the task as well as passed to execute.
	 */
	AsyncTask<String, ?, Bitmap> frameTask(String path) {
		return new LoadFrameTask10(this, path);
	}

	AsyncTask<String, ?, Bitmap> cropTask(String path) {
		return new ApplyTextureTask2(this, path);
	}

	void saveCollageTask(Bitmap collage) {
		// Starts the save in the background with the captured collage.
		new SavePhotoTask11(this, this, collage).execute();
	}
}
