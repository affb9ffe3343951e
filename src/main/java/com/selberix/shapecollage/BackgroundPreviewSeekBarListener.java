package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundPreviewSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    final Xartuedf1 host;

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    BackgroundPreviewSeekBarListener(Xartuedf1 activity) {
        host = activity;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The progress value becomes the alpha channel directly and the stored colour's own alpha is
     * ignored; for example, progress 128 keeps the stored RGB and sets alpha to 128.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int red = Color.red(host.backgroundColor);
        int green = Color.green(host.backgroundColor);
        int blue = Color.blue(host.backgroundColor);
        host.textPreview.setBackgroundColor(Color.argb(progress, red, green, blue));
    }
}
