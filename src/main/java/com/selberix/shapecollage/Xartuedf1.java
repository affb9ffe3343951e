/*
 * Fills in the hook methods that the inherited editor code calls for its background work and its
 * listeners, binding each new object to this activity. The task hooks return unstarted AsyncTask
 * objects, a fresh one on every call, since an AsyncTask can run only once; saveCollage is the
 * only hook here that starts its task itself. The bind methods attach listeners to views that
 * already exist, either in a dialog passed in or in fields inherited from Xartuedx1.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The online editor that the gallery Xartuedh1 opens: Xartuedx1's canvas, layout and flow, with
 * its own helpers bound where Xartuedx1 binds its.
 */
public class Xartuedf1 extends Xartuedx1
{
    /**
     * Returns a new, unstarted task on each call; the caller executes it.
     */
    @Override
    AsyncTask frameLoadTask() {
        return new DownloadBackgroundTask(this);
    }

    @Override
    AsyncTask frameChangeTask() {
        return new DownloadImageTask(this);
    }

    @Override
    AsyncTask pictureTask() {
        return new LoadFrameTask(this);
    }

    /**
     * The path goes to the task's constructor rather than to execute, so the task carries it from
     * creation.
     */
    @Override
    AsyncTask cropTask(String path) {
        return new ApplyFrameTask2(this, path);
    }

    @Override
    AsyncTask replaceTask(String path) {
        return new ProcessFrameTask(this, path);
    }

    /**
     * Starts at once with no execute parameters; the bitmap travels through the constructor, and
     * this activity fills two constructor slots.
     */
    @Override
    void saveCollage(Bitmap bitmap) {
        new SaveImageTask(this, this, bitmap).execute(new Void[0]);
    }

    @Override
    View.OnFocusChangeListener focusLostListener() {
        return new TextFocusLostListener(this);
    }

    @Override
    View.OnClickListener textureListener() {
        return new ColorOrTextureClickListener(this);
    }

    @Override
    AmbilWarnaDialog.OnAmbilWarnaListener drawColorListener(SharedPreferences preferences) {
        return new DrawColorPickerListener(this, preferences);
    }

    @Override
    AmbilWarnaDialog.OnAmbilWarnaListener backgroundColorListener() {
        return new BackgroundColorPickerListener2(this);
    }

    /**
     * The dialog must already hold a layout with all four ids, since a missing one makes
     * findViewById return null and the call fail; obj is passed on unchanged to the export and
     * editor listeners.
     */
    @Override
    void bindPhotoDialog(Dialog dialog, Object obj) {
        dialog.findViewById(R.id.Cansel_cansles).setOnClickListener(new CloseDialogClickListener(this, dialog));
        dialog.findViewById(R.id.Layout_for_change_pics).setOnClickListener(new ExportClickListener(this, dialog, obj));
        dialog.findViewById(R.id.Effect_layouts).setOnClickListener(new OpenEditorClickListener3(this, dialog, obj));
        dialog.findViewById(R.id.Choose_another_photo).setOnClickListener(new OpenCreationsClickListener(this, dialog));
    }

    @Override
    void bindDeleteDialog(Dialog dialog, Object obj) {
        dialog.findViewById(R.id.yes_for_yes).setOnClickListener(new ConfirmDialogClickListener(this, obj, dialog));
        dialog.findViewById(R.id.no_for_no).setOnClickListener(new DismissDialogClickListener(this, dialog));
    }

    /**
     * Reads inherited view fields, so it must run only after they are assigned.
     */
    @Override
    void bindFontDialog() {
        this.opacityBar.setOnSeekBarChangeListener(new BackgroundPreviewSeekBarListener(this));
        this.fontDoneButton.setOnClickListener(new TextApplyClickListener(this));
        this.fontBackColorButton.setOnClickListener(new TabOneClickListener(this));
        this.boldButton.setOnClickListener(new AlignToggleClickListener(this));
        this.fontColorButton.setOnClickListener(new TabTwoClickListener(this));
        this.fontStyleButton.setOnClickListener(new TabThreeClickListener(this));
        this.keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
    }

    /**
     * Each button gets its own listener class; like bindFontDialog, it needs the inherited button
     * fields set first.
     */
    @Override
    void bindStickerTabs() {
        this.emojisButton.setOnClickListener(new ToolOneClickListener(this));
        this.swapsButton.setOnClickListener(new ToolTwoClickListener(this));
        this.lovelyButton.setOnClickListener(new ToolThreeClickListener(this));
        this.emotionsButton.setOnClickListener(new ToolFourClickListener(this));
        this.hungryButton.setOnClickListener(new ToolFiveClickListener(this));
        this.flowersButton.setOnClickListener(new ToolSixClickListener(this));
        this.bodyPartsButton.setOnClickListener(new ToolSevenClickListener(this));
        this.textImagesButton.setOnClickListener(new ToolEightClickListener(this));
        this.vectorsButton.setOnClickListener(new ToolNineClickListener(this));
        this.flagsButton.setOnClickListener(new ToolTenClickListener(this));
        this.moreButton.setOnClickListener(new ToolElevenClickListener(this));
    }
}
