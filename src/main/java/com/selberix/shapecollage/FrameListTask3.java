package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads Xartuedetj1's frame list into FrameData2, then asks the gallery to show the frames.
 */
public class FrameListTask3 extends AsyncTask<String, String, String> {
	final Xartuedetj1 activity;

	public FrameListTask3(Xartuedetj1 activity) {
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
	protected String doInBackground(String... args) {
		try {
			// The category not taken by the other galleries.
			JSONObject json = new JsonFetcher().fetchJson(AppState.buildUrl(AppState.frameListUrl) + "_id=93");
			FrameData2.thumbUrls = new ArrayList<String>();
			FrameData2.imageUrls = new ArrayList<String>();
			if (json != null) {
				JSONArray frameList = json.getJSONArray("frame_img_list");
				for (int i = 0; i < frameList.length(); i++) {
					FrameData2.thumbUrls.add(frameList.getJSONObject(i).getString("thumb"));
					FrameData2.imageUrls.add(frameList.getJSONObject(i).getString("image"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		activity.showFrames();
		activity.loadingView.setVisibility(View.GONE);
		activity.progressDialog.dismiss();
	}
}
