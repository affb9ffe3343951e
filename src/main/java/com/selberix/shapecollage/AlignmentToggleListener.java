/*
 * Click handler for a Cadbh1 text editor that resets the toolbar icons, highlights boldIcon, and
 * moves the preview text to the next of three alignments stored in pageIndex.
 */
package com.selberix.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignmentToggleListener implements View.OnClickListener
{
    final Cadbh1 activity;

    AlignmentToggleListener(Cadbh1 editorActivity)
    {
        activity = editorActivity;
    }

    @Override
    public void onClick(View view)
    {
        // Five icons get the plain toolbar drawable so only boldIcon, the alignment button, shows
        // the pressed color.
        activity.keyboardIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.fontColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.backColorIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        activity.boldIcon.setBackgroundResource(R.color.text_dial_pressed);
        activity.fontDoneIcon.setBackgroundResource(R.drawable.txt_toolbar_lunchs);
        // Cycle center -> left -> right -> center
        if (activity.pageIndex == 1)
        {
            // pageIndex 1 is centered; e.g. a tap at 1 stores 2, left-aligns the preview and swaps
            // in the left-align icon.
            activity.pageIndex = 2;
            activity.textPreview.setGravity(Gravity.LEFT);
            activity.boldIcon.setImageResource(R.drawable.txt_alig_lft_luncher);
        }
        else if (activity.pageIndex == 2)
        {
            activity.pageIndex = 3;
            activity.textPreview.setGravity(Gravity.RIGHT);
            activity.boldIcon.setImageResource(R.drawable.txt_alig_right);
        }
        else if (activity.pageIndex == 3)
        {
            // A pageIndex other than 1, 2 or 3 matches no branch, so the tap only restyles the
            // icons and alignment stays put.
            activity.pageIndex = 1;
            activity.textPreview.setGravity(Gravity.CENTER);
            activity.boldIcon.setImageResource(R.drawable.txt_slign_cntr);
        }
    }
}
