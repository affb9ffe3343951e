package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Adds a shape from the first path argument away from the UI thread, shows a loading dialog before
 * the work and dismisses it afterwards, then redraws the sticker view.
 */
class LoadFrameTask2 extends AsyncTask<String, Void, Bitmap>
{
	LoadingDialog progressDialog;
	final Xartuedk1 editor;
	
	LoadFrameTask2(final Xartuedk1 editor) {
        this.editor = editor;
    }
	
	@Override
	protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(this.editor)).setMessage("Loading picture in frame");
        this.progressDialog.show();
    }
	
	@Override
	protected Bitmap doInBackground(String... paths) {
        // Only paths[0] is read, so execute needs at least one path or this line throws an index
        // exception.
        this.editor.addShapeFromPath(paths[0]);
        return null;
    }
    
    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.showLoaded(bitmap);
    }
    
    protected void showLoaded(final Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.editor.stickerView.invalidate();
    }
}
