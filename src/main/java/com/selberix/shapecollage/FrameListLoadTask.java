/*
 * Downloads the frame list as JSON on a worker thread and fills FrameData2.thumbUrls and
 * FrameData2.imageUrls in step, so the same index in both lists describes one frame. While it
 * runs, a non-cancelable progress dialog and the activity's loadingView are shown. Afterwards,
 * onFramesLoaded is called on the UI thread, and the loading view and dialog are then hidden.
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

public class FrameListLoadTask extends AsyncTask<String, String, String> {
  final Xartuedm1 activity;
  /**
   * Holds the parsed frame_img_list array. It is only filled when the fetch returns JSON.
   */
  JSONArray frameList = null;
  
  public FrameListLoadTask(Xartuedm1 activity) {
    this.activity = activity;
  }
  
  @SuppressLint("InlinedApi")
  @Override
  protected void onPreExecute() {
    activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
    activity.progressDialog.setTitle("Please Wait");
    activity.progressDialog.setMessage("Loading...");
    activity.progressDialog.setIndeterminate(false);
    activity.progressDialog.setCancelable(false);
    activity.progressDialog.show();
    activity.loadingView.setVisibility(View.VISIBLE);
  }
  
  @Override
  protected String doInBackground(String... argUrls) {
    try {
      JsonFetcher jParser = new JsonFetcher();
      // The request URL is buildUrl's result for frameListUrl with the fixed query text appended.
      String strUrlJson = String.valueOf(AppState.buildUrl(AppState.frameListUrl)) + "_id=92";
      JSONObject json = jParser.fetchJson(strUrlJson);

      // Both lists are replaced before parsing, so a null response leaves them empty rather than
      // holding the previous list.
      FrameData2.thumbUrls = new ArrayList();
      FrameData2.imageUrls = new ArrayList();
      
      if (json != null) {
        // Expects an array of objects with string keys thumb and image. A missing key throws
        // JSONException, which ends the loop and keeps only the pairs added so far.
        frameList = json.getJSONArray("frame_img_list");
        for (int i = 0; i < this.frameList.length(); i++) {
          JSONObject obj = frameList.getJSONObject(i);

          FrameData2.thumbUrls.add(obj.getString("thumb"));          
          FrameData2.imageUrls.add(obj.getString("image"));
        }
      }
      // The return value is unused, because onPostExecute ignores its argument.
      return null;
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return null;
  }

  @Override
  protected void onPostExecute(String paramString) {
    try {
      // onFramesLoaded runs first. An exception from any of these three calls is caught, and the
      // calls after it are skipped.
      activity.onFramesLoaded();
      
      activity.loadingView.setVisibility(View.GONE);
      activity.progressDialog.dismiss();
    } catch (Exception e) {}
  }
}
