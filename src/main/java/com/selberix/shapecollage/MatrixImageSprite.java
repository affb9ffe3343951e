/*
 * Sprite that draws a bitmap and answers hit tests around the point (x, y). The hit box spans the
 * full bitmap width and height on each side of the point. The bitmap itself is drawn half a width
 * and half a height up-left of the point.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class MatrixImageSprite {
	public static String KEY_VALUE = "k";
	public Bitmap bitmap = null;
	public float x = 0;
	public float y = 0;
	public float top, bottom, left, right,centerX, centerY;
	public RectF bounds = new RectF();
	public Matrix matrix = new Matrix();
	public Matrix invertMatrix = new Matrix();
	public float scale = 1;
	public Boolean selected = false;
	private Paint paint = new Paint();
	public int flags = 0;
	public int mode = 0;
	public boolean flipped = false;

	/**
	 * Example: a 100x50 bitmap at (200, 100) gives bounds 100..300 by 50..150, while centerX and
	 * centerY are 150 and 75. The bitmap must not be null.
	 */
	public MatrixImageSprite(Bitmap aBitmap, float x, float y) {
		bitmap = aBitmap;
		this.x = x;
		this.y = y;
		left = x - bitmap.getWidth();
		top = y - bitmap.getHeight();
		right = x + bitmap.getWidth();
		bottom = y + bitmap.getHeight();
		bounds.set(left, top, right, bottom);
		// Despite the names, centerX and centerY are the top-left corner used by draw, not the
		// image center.
		centerX = x - (float)bitmap.getWidth()/2;
		centerY = y - (float)bitmap.getHeight()/2;
		updateMatrix();
	}
	/**
	 * Rebuilds the matrix as a pure translation to (left, top). draw does not use this matrix.
	 */
	public void updateMatrix(){ 
		matrix.reset(); 
		matrix.postTranslate(left, top); 

	} 
	public void draw(Canvas canvas) {
		paint.setAntiAlias(true);

		canvas.save();
		// The bitmap is drawn at centerX and centerY without any transform, so changing the matrix
		// or scale does not move it.
		canvas.drawBitmap(bitmap, centerX, centerY, paint);
		canvas.restore();

	}

	/**
	 * Tests against bounds, which is twice the bitmap's size. In the example above, a touch at
	 * (120, 60) hits even though the image covers only 150..250 by 75..125.
	 */
	public Boolean containsPoint(float aX, float aY){
		return bounds.contains(aX, aY);
	}
}
