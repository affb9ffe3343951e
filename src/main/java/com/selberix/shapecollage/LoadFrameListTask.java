/*
 * Fetches the frame catalogue as JSON on a worker thread and fills FrameData2.thumbUrls and
 * imageUrls in parallel, so index i of each list describes the same frame. A non-cancelable
 * ProgressDialog and loadingView are shown before the fetch; afterwards Xartuedh1 shows the list
 * and hides both.
 */
package com.selberix.shapecollage;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadFrameListTask extends AsyncTask {

	JSONArray frameList = null;

	protected String loadFrames(String as[]) {
		try {
			JsonFetcher jsonfetcher = new JsonFetcher();
			String url = (new StringBuilder(String.valueOf(AppState.buildUrl(AppState.frameListUrl)))).append(
					"_id=95").toString();
			JSONObject jsonobject = jsonfetcher.fetchJson(url);
			// Both lists are replaced before parsing, so a null response leaves them empty, and a
			// JSONException part-way keeps only the entries already added.
			FrameData2.thumbUrls = new ArrayList<String>();
			FrameData2.imageUrls = new ArrayList<String>();
			if (jsonobject != null) {
				frameList = jsonobject.getJSONArray("frame_img_list");
				for (int i = 0; i < frameList.length(); i++) {
					JSONObject jsonobject1 = frameList.getJSONObject(i);
					FrameData2.thumbUrls.add(jsonobject1.getString("thumb"));
					FrameData2.imageUrls.add(jsonobject1.getString("image"));
				}
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		}

		// The result is always null; onFramesLoaded ignores its argument.
		return null;
	}

	protected void onFramesLoaded(String s1) {
		// Any exception here is swallowed, so a failure in showFrameList can leave the dialog
		// showing.
		try {
			activity.showFrameList();
			activity.loadingView.setVisibility(View.GONE);
			activity.progressDialog.dismiss();
		} catch (Exception exception) {
		}

	}

	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity,2);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		activity.loadingView.setVisibility(View.VISIBLE);
		
	}

	protected Object doInBackground(Object... aobj) {
		return loadFrames((String[]) aobj);
	}

	protected void onPostExecute(Object obj) {
		onFramesLoaded((String) obj);
	}

	final Xartuedh1 activity;

	public LoadFrameListTask(Xartuedh1 Xartuedh1) {
		super();
		activity = Xartuedh1;
	}
}
