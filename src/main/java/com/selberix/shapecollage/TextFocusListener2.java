package com.selberix.shapecollage;

import android.view.View;

class TextFocusListener2
  implements View.OnFocusChangeListener
{
  final CollageEditorActivity2 activity;

  TextFocusListener2(CollageEditorActivity2 paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onFocusChange(View paramView, boolean hasFocus)
  {
    if (!hasFocus)
      this.activity.hideKeyboard();
  }
}
