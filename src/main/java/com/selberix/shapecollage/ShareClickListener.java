/*
 * Click handler that shares the image at owner.imagePath through a chooser, attaching as text the
 * app name and a store listing address built from the package name.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener{

	@Override
	public void onClick(View v) {
	   try {
			// Cada1.getShareUri turns the image file into the URI put in EXTRA_STREAM; any
			// exception is logged with its message.
			Uri uri = Cada1.getShareUri(owner.getApplicationContext(),new File(owner.imagePath));
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("image/*");
			sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
			Intent shareIntent = Intent.createChooser(sendIntent, "Share");
		    String smsString = owner.getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + owner.getPackageName();
			sendIntent.putExtra(Intent.EXTRA_TEXT, smsString);
			// The send intent is limited to one fixed package name.
			sendIntent.setPackage("com.facebook.orca");
			shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
			owner.startActivity(shareIntent);
		} catch (Exception e) 
		{
			Log.i("Exception", e.getMessage().toString());
		}
	}
	
	 ShareClickListener(Cada1 activity) {
	  owner = activity;
	 }

	 final Cada1 owner;
}
