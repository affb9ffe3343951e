package com.selberix.shapecollage.casscading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.shapecollage.AppState;
import com.selberix.shapecollage.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Name-art screen: a dialog asks for a name, the name is typed letter by letter into a mask over
 * the picture, and the render button saves the picture cut out by the letters.
 */
public class Loprtaoiow1 extends Activity
{
	Dialog textDialog;
	int position;
	LinearLayout saveButtons, photoLayout;
	Loprtaoiop1 photoView;
	TextView textView;
	RelativeLayout maskLayout;
	Bitmap photoCanvas, maskCanvas, letterBitmap, snapshot;
	Button changeButton;
	String currentPath;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loprtaoiow1);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// Ad requests on this screen are tagged child-directed.
		interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		changeButton = (Button) findViewById(R.id.renderButton);
		changeButton.setOnClickListener(new RenderImageClickListener(this));
		// The views of the picture are looked up by the dialog's buttons, once a name is chosen.
		textDialog = new Dialog(this);
		textDialog.setContentView(R.layout.loprtaoiow1_name);
		EditText nameEdit = (EditText) textDialog.findViewById(R.id.nameEdit);
		nameEdit.addTextChangedListener(new SingleSpaceWatcher(this, nameEdit));
		textDialog.findViewById(R.id.defaultNameButton).setOnClickListener(new DefaultNameClickListener(this));
		textDialog.findViewById(R.id.nameOkButton).setOnClickListener(new NameConfirmClickListener(this, nameEdit));
		textDialog.show();
	}

	/**
	 * Drops the blank tail after the last letter, so the letters typed end with the name.
	 */
	static String removeLastWord(String text)
	{
		// Trims only trailing whitespace; leading and inner spaces stay. Example: "ANNA  " becomes
		// "ANNA".
		return text.replaceAll("\\s+$", "");
	}

	/**
	 * The file is named like the other effect screens' saves; saveImage writes to it.
	 */
	void prepareOutputFile()
	{
		// save_name is joined directly to the storage root. The millisecond stamp gives each save
		// a new file.
		currentPath = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_name) + System.currentTimeMillis() + ".png";
		// Creates the folders before saveImage writes the file.
		new File(currentPath).getParentFile().mkdirs();
	}

	/**
	 * Cuts the letter at position out of the mask, so the picture shows through it, and types the
	 * next one a moment later. The first call spreads both canvases over the photo layout, with the
	 * picture filling the photo canvas; after the last letter the mask is kept as letterBitmap.
	 */
	void typeNextCharacter()
	{
		String text = CollageResources.defaultText.toUpperCase();
		int width = photoLayout.getWidth(), height = photoLayout.getHeight();
		// Only the first call builds the canvases; later calls draw into them.
		if (position == 0)
		{
			Rect whole = new Rect(0, 0, width, height);
			Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas photoDraw = new Canvas(photo);
			// The old canvases are stretched to the layout size, so both must be set before the
			// first call.
			photoDraw.drawBitmap(photoCanvas, null, whole, null);
			new Canvas(mask).drawBitmap(maskCanvas, null, whole, null);
			// The picture is cropped at its centre to fill the layout.
			Bitmap picture = AppState.sourceBitmap;
			// Covers the layout, cutting the overflow evenly. Example: 1000x500 into 500x500 gives
			// scale 1 and cuts 250 per side.
			float scale = Math.max((float) width / picture.getWidth(), (float) height / picture.getHeight());
			photoDraw.translate((width - picture.getWidth() * scale) / 2, (height - picture.getHeight() * scale) / 2);
			photoDraw.scale(scale, scale);
			photoDraw.drawBitmap(picture, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
			photoCanvas = photo;
			maskCanvas = mask;
			photoView.setImageBitmap(photoCanvas);
			maskLayout.setBackground(new BitmapDrawable(getResources(), maskCanvas));
		}
		if (position < text.length())
		{
			// The whole name takes at most nine tenths of the width and half the height.
			Paint letters = new Paint(Paint.ANTI_ALIAS_FLAG);
			letters.setTypeface(Typeface.DEFAULT_BOLD);
			// The size is set first so measureText gives the name's width. Example: height 400,
			// width 500, name 900 wide at size 200 gives 200*450/900 = 100.
			letters.setTextSize(height / 2f);
			letters.setTextSize(Math.min(height / 2f, height / 2f * width * 0.9f / letters.measureText(text)));
			// CLEAR erases mask pixels under the glyph instead of painting over them.
			letters.setXfermode(new PorterDuffXfermode(Mode.CLEAR));
			// The whole name is centred, then the width of the letters before position is added,
			// so each letter lands where it sits in the full name.
			float left = (width - letters.measureText(text)) / 2 + letters.measureText(text, 0, position);
			// ascent is negative, so this centres the text box vertically.
			float baseline = (height - letters.ascent() - letters.descent()) / 2;
			new Canvas(maskCanvas).drawText(text, position, position + 1, left, baseline, letters);
			maskLayout.invalidate();
			position++;
			// The next letter follows 150 ms later. The calls stop once position reaches the
			// length.
			maskLayout.postDelayed(this::typeNextCharacter, 150);
		}
		else
		{
			// The finished mask itself, not a copy of maskCanvas.
			letterBitmap = maskCanvas;
			saveButtons.setVisibility(View.VISIBLE);
		}
	}

	Bitmap captureLayout()
	{
		// The layout must be laid out first. A width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(photoLayout.getWidth(), photoLayout.getHeight(), Bitmap.Config.ARGB_8888);
		photoLayout.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Keeps the photo where the letters are cut out of the mask and clears it everywhere else.
	 */
	Bitmap cutOutBitmap(Bitmap photo, Bitmap letters)
	{
		// Works on a mutable copy, so photo is unchanged.
		Bitmap cutOut = photo.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint();
		// DST_OUT clears the photo where letters is opaque and keeps it where the letters were
		// erased.
		paint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
		new Canvas(cutOut).drawBitmap(letters, 0, 0, paint);
		return cutOut;
	}

	final String saveImage()
	{
		try
		{
			OutputStream fout = new FileOutputStream(currentPath);
			// PNG is lossless, so the quality 90 has no effect.
			snapshot.compress(CompressFormat.PNG, 90, fout);
			fout.flush();
			fout.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return currentPath;
	}

	final void showAd()
	{
		// If no ad is loaded yet, nothing is shown.
		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
	}
}
