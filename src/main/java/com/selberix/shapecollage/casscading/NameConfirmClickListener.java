/*
 * Takes the name typed into the dialog's EditText and starts the render with it. It first rejects
 * text that is empty or ends in a space. It then runs the same view lookup and bitmap preparation
 * as the default-name path, with the text passed through removeLastWord.
 */
package com.selberix.shapecollage.casscading;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selberix.shapecollage.R;

class NameConfirmClickListener implements View.OnClickListener {
    final Loprtaoiow1 activity;
    private final EditText editText;

    NameConfirmClickListener(Loprtaoiow1 activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        // The raw input is written to the shared CollageResources.defaultText before validation. A
        // rejected entry therefore still replaces the previous value.
        CollageResources.defaultText = this.editText.getText().toString();
        // Text that is empty or ends in a space, such as "Ann ", is rejected with a toast and the
        // dialog stays open. The length checks come first so substring never gets a negative
        // index.
        if (CollageResources.defaultText.length() == 0 || CollageResources.defaultText.substring(CollageResources.defaultText.length() - 1).toString().equalsIgnoreCase(" ") || (CollageResources.defaultText.length() >= 2 && CollageResources.defaultText.substring(CollageResources.defaultText.length() - 2).toString().equalsIgnoreCase("  "))) {
            Toast.makeText(this.activity, "Please Enter Text Correctly", Toast.LENGTH_LONG).show();
            return;
        }
        this.activity.textDialog.dismiss();
        this.activity.position = 0;
        this.activity.saveButtons = (LinearLayout) this.activity.findViewById(R.id.savebttons);
        this.activity.photoLayout = (LinearLayout) this.activity.findViewById(R.id.linyerforechnegphtoos);
        this.activity.photoView = (Loprtaoiop1) this.activity.findViewById(R.id.phtoshower);
        this.activity.textView = (TextView) this.activity.findViewById(R.id.showedittexontextoclg);
        this.activity.maskLayout = (RelativeLayout) this.activity.findViewById(R.id.maskingrealtive);
        // removeLastWord runs after validation. Its result, not the raw input, is shown and kept
        // in CollageResources.defaultText.
        CollageResources.defaultText = Loprtaoiow1.removeLastWord(CollageResources.defaultText);
        this.activity.textView.setText(CollageResources.defaultText.toUpperCase());
        this.activity.prepareOutputFile();
        this.activity.photoCanvas = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fullspace);
        this.activity.maskCanvas = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fullspace);
        this.activity.typeNextCharacter();
    }
}
