/*
 * Starts the name render with the fixed text "My Name" in place of user input. It closes the text
 * dialog, looks up the activity's working views, shows the text in upper case, prepares the output
 * file, loads two fullspace bitmaps and then calls typeNextCharacter.
 */
package com.selberix.shapecollage.casscading;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.shapecollage.R;

class DefaultNameClickListener implements View.OnClickListener {
    final Loprtaoiow1 activity;

    DefaultNameClickListener(Loprtaoiow1 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        this.activity.textDialog.dismiss();
        CollageResources.defaultText = "My Name";
        this.activity.position = 0;
        // These views are looked up on click. They must be assigned before textView.setText and
        // typeNextCharacter below use them.
        this.activity.saveButtons = (LinearLayout) this.activity.findViewById(R.id.savebttons);
        this.activity.photoLayout = (LinearLayout) this.activity.findViewById(R.id.linyerforechnegphtoos);
        this.activity.photoView = (Loprtaoiop1) this.activity.findViewById(R.id.phtoshower);
        this.activity.textView = (TextView) this.activity.findViewById(R.id.showedittexontextoclg);
        this.activity.maskLayout = (RelativeLayout) this.activity.findViewById(R.id.maskingrealtive);
        this.activity.textView.setText(CollageResources.defaultText.toUpperCase());
        this.activity.prepareOutputFile();
        // decodeResource returns a new bitmap on each call, so photoCanvas and maskCanvas each get
        // their own copy of the same drawable.
        this.activity.photoCanvas = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fullspace);
        this.activity.maskCanvas = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fullspace);
        this.activity.typeNextCharacter();
    }
}
