/*
 * Wraps a translucent Dialog that shows an animated image and an optional message, which the
 * background tasks use as a busy indicator. The constructor builds the whole view at once. show
 * starts the animation and displays the dialog, setMessage fills in the text, and dismiss stops
 * the animation and hides the dialog. The user can't cancel it, so every caller must call dismiss.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog 
{
	public static String LOADING_TAG = "h";
	
	private Dialog dialog;
	private Context activity;
	
	private ImageView progressImage;
	private TextView progressText;
	private AnimationDrawable animation;
	
	
	public LoadingDialog(Context activity) 
	{
		AppState.init();
		
		this.activity = activity;
		initDialog();
	}
	
	@SuppressLint("InflateParams")
	private void initDialog()
	{
		dialog = new Dialog(activity, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LayoutInflater inflater = LayoutInflater.from(activity);
		View layout = inflater.inflate(R.layout.xmlabc26, null);
		dialog.setContentView(layout);
		
	       
		AppState.init();
		// The back key can't close the dialog; only dismiss does.
		dialog.setCancelable(false);
	    
	    progressImage = (ImageView) dialog.findViewById(R.id.Img_progress);
		progressText = (TextView) dialog.findViewById(R.id.Text_show_progs); 
	        
		// The Img_progress image in the layout must hold an AnimationDrawable, or this cast throws
		// ClassCastException.
		animation = (AnimationDrawable) progressImage.getDrawable();
	    animation.setCallback(progressImage);
		animation.setVisible(true, true);
	}
	
	public void show()
	{
		// The isShowing check makes repeated show calls harmless, because a dialog already on
		// screen is not shown again.
		if (animation != null && !dialog.isShowing())
		{ 
		    animation.start();
			dialog.show();
		}
	}
	
	public void setMessage(String msg)
	{
		// progressText is null when the layout has no Text_show_progs view, and then the message
		// is dropped.
		if (progressText != null)
		{
		    progressText.setVisibility(View.VISIBLE);
			progressText.setText(msg);
		}
	}
	
	public void dismiss()
	{
		// dismiss can be called even if show never was.
		if (animation != null)
		{
			animation.stop();
		}
		dialog.dismiss();
	}
}
