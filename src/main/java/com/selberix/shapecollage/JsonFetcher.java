/*
 * Downloads a URL's body over HTTP and parses it into a JSONObject. The raw text and the last
 * parsed result are kept in static fields shared across all instances.
 */
package com.selberix.shapecollage;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {
	final String fileName = "JsonParser.java";
	static String lastResponse = "";
	static InputStream lastStream = null;
	static JSONObject lastJson = null;
	static String lastLabel = "";

	public JSONObject fetchJson(String reqestUrl) {
		StringBuilder builder = new StringBuilder();
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(reqestUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			InputStream in = new BufferedInputStream(urlConnection.getInputStream());
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line;
			// readLine drops line breaks, so a multi-line body is joined into one line, which the
			// JSON parser still accepts.
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether reading succeeded or threw, so the connection is always released.
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		lastResponse = builder.toString();
		try {
			// If parsing fails, lastJson keeps its earlier value and that is returned, or null
			// before any successful parse. A failed download leaves an empty string, which does
			// not parse.
			lastJson = new JSONObject(lastResponse);
		} catch (JSONException e) {
		}
		return lastJson;
	}
}
