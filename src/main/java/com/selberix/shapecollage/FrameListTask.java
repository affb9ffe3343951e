/*
 * Loads the online frame list off the UI thread into FrameData2.thumbUrls and imageUrls, then has
 * the Xartuedc1 activity refresh its frames. A progress dialog and a loading indicator cover the
 * load.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameListTask extends AsyncTask<String, Void, String> {

	final Xartuedc1 activity;
	JSONArray frameArray = null;

	public FrameListTask(Xartuedc1 parent) {
		this.activity = parent;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity,
				AlertDialog.THEME_HOLO_DARK);

		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

		activity.loadingIndicator.setVisibility(View.VISIBLE);

	}

	@Override
	protected String doInBackground(String... params) {

		// Creating JSON Parser instance
		JsonFetcher jParser = new JsonFetcher();

		// getting JSON object from URL
		JSONObject json = jParser.fetchJson(AppState
				.buildUrl(AppState.frameListUrl) + "_id=89");

		// read the frame list from the JSON object
		try {
			// Both lists are replaced before parsing, so a null response leaves them empty rather
			// than null or holding the previous list.
			FrameData2.thumbUrls = new ArrayList<String>();
			FrameData2.imageUrls = new ArrayList<String>();

			if (json != null) {
				// Getting JSON Array from the response
				frameArray = json.getJSONArray("frame_img_list");

				for (int i = 0; i < frameArray.length(); i++) {
					JSONObject itemObj = frameArray.getJSONObject(i);

					// Each entry adds one thumb URL and one image URL, keeping the two lists
					// index-aligned. An entry missing either key throws and ends the loop.
					FrameData2.thumbUrls.add(itemObj.getString("thumb"));

					FrameData2.imageUrls.add(itemObj.getString("image"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	protected void onPostExecute(String args) {
		try {

			// refreshFrames runs before the indicator is hidden and the dialog dismissed; an
			// exception from any step is discarded and skips the steps after it.
			activity.refreshFrames();

			activity.loadingIndicator.setVisibility(View.GONE);

			activity.progressDialog.dismiss();

		} catch (Exception e) {

		}
	}
}
