/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

class TextFocusListener2
  implements View.OnFocusChangeListener
{
  final ShapeCollageActivity activity;

  TextFocusListener2(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onFocusChange(View paramView, boolean hasFocus)
  {
    if (!hasFocus)
      this.activity.hideKeyboard();
  }
}
