/*
 * Fetches the frame list as JSON off the UI thread and fills the shared FrameData2.thumbUrls and
 * imageUrls lists, then has FrameGalleryActivity build its grid. A non-cancelable dialog and
 * owner.progressView are shown before the fetch and hidden after it. The task result is always
 * null; the data travels only through FrameData2.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameListLoadTask2 extends AsyncTask {

  @Override
  protected void onPostExecute(Object result) {
   onFrameListLoaded((String)result);
  }

  @SuppressLint("InlinedApi")
@Override
  protected void onPreExecute() {
   owner.progressDialog = new ProgressDialog(owner,ProgressDialog.THEME_HOLO_DARK);
   owner.progressDialog .setTitle("Please Wait");
   owner.progressDialog .setMessage("Loading...");
   owner.progressDialog .setIndeterminate(false);
   owner.progressDialog .setCancelable(false);
   owner.progressDialog .show();
   owner.progressView.setVisibility(View.VISIBLE);
  }

  /**
   * frameListString is always null here; buildFrameGrid reads FrameData2 instead, and exceptions
   * from this block are ignored.
   */
  protected void onFrameListLoaded(String frameListString) {
    try {
    	 owner.buildFrameGrid();
    	 owner.progressView.setVisibility(View.GONE);
         owner.progressDialog .dismiss();
    }
    catch (Exception ignored){}
  }

  public FrameListLoadTask2(FrameGalleryActivity activity) {
    super();
    owner = activity;
  }

  JSONArray frameList =null;
  @Override
  protected Object doInBackground(Object... params) {
      JsonFetcher jParser = new JsonFetcher();
      String url_all_frames = AppState.buildUrl(AppState.frameListUrl);
      url_all_frames = url_all_frames+"_id=96";
      JSONObject json = jParser.fetchJson(url_all_frames);
      try {
        // Both lists are replaced before parsing, so a null response or a parse error leaves them
        // empty or partly filled instead of holding the previous list.
        FrameData2.thumbUrls = new ArrayList<String>();
        FrameData2.imageUrls = new ArrayList<String>();
        if (json != null) {
          frameList = json.getJSONArray("frame_img_list");
          // Each entry adds its thumb and its image at the same index, keeping the two lists
          // parallel for the grid and ThumbClickListener.
          for (int i = 0; i < frameList.length(); i++) {
            JSONObject frameObj = frameList.getJSONObject(i);
            FrameData2.thumbUrls.add(frameObj.getString("thumb"));
            FrameData2.imageUrls.add(frameObj.getString("image"));
          }
        }
      }
      catch (JSONException e) {
          e.printStackTrace();
      }

    return null;
  }

  final FrameGalleryActivity owner;
}
