/*
 * Downloads the frame list in the background and fills FrameData2's thumbnail and image URL lists
 * from it. onPreExecute shows a non-cancelable progress dialog stored in activity.collageType and
 * makes stickerMode visible; doInBackground hands its arguments to fetchFrames; onPostExecute
 * calls finishLoading, which opens the color picker, hides stickerMode and dismisses the dialog.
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

public class FrameListTask2 extends AsyncTask {

	JSONArray frameList = null;

	final Xartuedete1 activity;

	@Override
	protected Object doInBackground(Object... passing) {
		return fetchFrames((String[]) passing);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishLoading((String) result);
	}

	public FrameListTask2(Xartuedete1 a) {
		this.activity = a;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		// dialog theme 2 (holo dark)
		activity.collageType = new ProgressDialog(activity, 2);
		activity.collageType.setTitle("Please Wait");
		activity.collageType.setMessage("Loading...");
		activity.collageType.setIndeterminate(false);
		activity.collageType.setCancelable(false);
		activity.collageType.show();

		activity.stickerMode.setVisibility(View.VISIBLE);
	}

	protected String fetchFrames(String... passing) {
		// Query suffix appended to the server URL built from AppState.frameListUrl.
		String bgurl = "_id=94";
		try {
			String bgpath = AppState.buildUrl(AppState.frameListUrl) + bgurl;
			JsonFetcher jParser = new JsonFetcher();
			JSONObject json = jParser.fetchJson(bgpath);
			// Both lists are replaced before parsing, so a null response or a JSON error leaves
			// empty or partly filled lists rather than the previous contents.
			FrameData2.thumbUrls = new ArrayList<String>();
			FrameData2.imageUrls = new ArrayList<String>();
			if (json != null) {
				frameList = json.getJSONArray("frame_img_list");
				// Each entry adds its thumb and image at the same index, so the adapter and click
				// listeners can use one position for both lists.
				for (int i = 0; i < frameList.length(); i++) {
					JSONObject obj = frameList.getJSONObject(i);
					FrameData2.thumbUrls.add(obj.getString("thumb"));
					FrameData2.imageUrls.add(obj.getString("image"));
				}
			} else {
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The result is always null; finishLoading ignores its argument.
		return null;
	}

	protected void finishLoading(String passing) {
		try {
			activity.openColorPicker();
			activity.stickerMode.setVisibility(View.GONE);
			activity.collageType.dismiss();
		} catch (Exception e) {
		}
	}
}
