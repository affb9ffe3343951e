/*
 * Application class whose only member joins four static strings from other classes into buildInfo
 * when the class loads.
 */
package com.selberix.shapecollage;

import android.app.Application;

public class ShapeCollageApplication extends Application {
    public static String buildInfo = (String.valueOf(Cada1.KEY_PART) + MatrixImageSprite.KEY_VALUE + LoadingDialog.LOADING_TAG + SavePhotoTask7.LOADING_TAG);
}
