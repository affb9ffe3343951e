/*
 * Loads the frame list in the background. onPreExecute shows a non-cancelable progress dialog and
 * the loading view. doInBackground fetches JSON and fills FrameData2's two URL lists.
 * onPostExecute then asks the activity to show the frames and hides both indicators. Progress
 * state is shared through fields on the activity.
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

public class FrameLoadTask extends AsyncTask {
	final Xartuedr1 activity;

	public FrameLoadTask(Xartuedr1 activity) {
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		activity.loadingView.setVisibility(View.VISIBLE);

	}

	protected String fetchFrames(String... args) {
		try {
			String requestUrl = AppState.buildUrl(AppState.frameListUrl) + "_id=91";
			JsonFetcher jsonFetcher = new JsonFetcher();
			JSONObject json = jsonFetcher.fetchJson(requestUrl);

			// Both lists are replaced before parsing. A null response leaves them empty rather
			// than holding old entries, and a JSONException partway through keeps only the entries
			// added before it.
			FrameData2.thumbUrls = new ArrayList();
			FrameData2.imageUrls = new ArrayList();
			if (json != null) {
				frameList = json.getJSONArray("frame_img_list");
				for (int i = 0; i < frameList.length(); i++) {
					JSONObject imgArr = frameList.getJSONObject(i);
					// Each array entry adds one thumb and one image URL, so the two lists stay the
					// same length and aligned by index.
					FrameData2.thumbUrls.add(imgArr.getString("thumb"));
					FrameData2.imageUrls.add(imgArr.getString("image"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The result is always null, and finishLoading does not read it.
		return null;
	}

	protected void onPostExecute(Object results) {
		finishLoading((String) results);
	}

	protected void finishLoading(String results) {
		try {
			// showFrames runs before the indicators are hidden. Any exception in this block is
			// swallowed.
			activity.showFrames();
			activity.loadingView.setVisibility(View.GONE);
			activity.progressDialog.dismiss();
		} catch (Exception e) {
		}
	}

	protected Object doInBackground(Object... params) {
		final Object result = fetchFrames((String[]) params);
		return result;
	}

	JSONArray frameList = null;
}
