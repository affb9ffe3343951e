package com.selberix.shapecollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The crop screen: shows the picture named by the extra "inputpath", lets the user drag and
 * resize the part to keep, saves that part and returns its path in the extra "savepath". A
 * missing or unreadable input returns RESULT_CANCELED.
 */
public class Cadbe1 extends Activity {
	CropView cropView;
	private Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String inputPath = getIntent().getStringExtra("inputpath");
		if (inputPath != null) {
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			bitmap = BitmapLoader.loadBitmap(this, metrics.widthPixels, metrics.heightPixels, true, null, inputPath);
		}
		if (bitmap == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		setContentView(R.layout.cadbe1);
		cropView = (CropView) findViewById(R.id.cropView);
		cropView.setBitmap(bitmap);
	}

	public void onClick(View view) {
		if (view.getId() == R.id.saveButton) {
			Rect kept = cropView.getCropRect();
			Bitmap cropped = Bitmap.createBitmap(bitmap, kept.left, kept.top, kept.width(), kept.height());
			// The editors' temp folder, which they clear when they close.
			File dir = new File(AppState.tempDir);
			dir.mkdirs();
			File file = new File(dir, "crop_" + System.currentTimeMillis() + ".png");
			try {
				FileOutputStream out = new FileOutputStream(file);
				cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
				setResult(RESULT_CANCELED);
				finish();
				return;
			}
			Intent result = new Intent();
			result.putExtra("savepath", file.getAbsolutePath());
			setResult(RESULT_OK, result);
			finish();
		}
	}

	/**
	 * Shows the picture fitted to the view with a crop rectangle: a corner drag resizes it, a drag
	 * inside moves it.
	 */
	public static class CropView extends View {
		final RectF image = new RectF();
		final RectF crop = new RectF();
		private Bitmap bitmap;
		private final Paint borderPaint = new Paint();
		private final Paint shadePaint = new Paint();
		private final float touchSize;
		private int corner = -1;
		private boolean moving;
		private float lastX, lastY;

		public CropView(Context context, AttributeSet attrs) {
			super(context, attrs);
			touchSize = 32 * getResources().getDisplayMetrics().density;
			borderPaint.setStyle(Paint.Style.STROKE);
			borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
			borderPaint.setColor(Color.WHITE);
			shadePaint.setColor(0x99000000);
		}

		void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
			fitImage(getWidth(), getHeight());
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			fitImage(w, h);
		}

		// Places the picture centred at its largest fitting scale; the crop starts as the whole picture.
		private void fitImage(int w, int h) {
			if (bitmap == null || w == 0 || h == 0) {
				return;
			}
			float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
			float iw = bitmap.getWidth() * scale;
			float ih = bitmap.getHeight() * scale;
			image.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
			crop.set(image);
			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (bitmap == null) {
				return;
			}
			canvas.drawBitmap(bitmap, null, image, null);
			canvas.drawRect(image.left, image.top, image.right, crop.top, shadePaint);
			canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shadePaint);
			canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shadePaint);
			canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shadePaint);
			canvas.drawRect(crop, borderPaint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Corners: bit 1 = right edge, bit 2 = bottom edge.
					corner = -1;
					for (int i = 0; i < 4; i++) {
						float cx = (i & 1) == 0 ? crop.left : crop.right;
						float cy = (i & 2) == 0 ? crop.top : crop.bottom;
						if (Math.abs(x - cx) < touchSize && Math.abs(y - cy) < touchSize) {
							corner = i;
						}
					}
					moving = corner < 0 && crop.contains(x, y);
					break;
				case MotionEvent.ACTION_MOVE:
					if (corner >= 0) {
						if ((corner & 1) == 0) {
							crop.left = clamp(x, image.left, crop.right - touchSize);
						} else {
							crop.right = clamp(x, crop.left + touchSize, image.right);
						}
						if ((corner & 2) == 0) {
							crop.top = clamp(y, image.top, crop.bottom - touchSize);
						} else {
							crop.bottom = clamp(y, crop.top + touchSize, image.bottom);
						}
					} else if (moving) {
						crop.offset(clamp(x - lastX, image.left - crop.left, image.right - crop.right),
								clamp(y - lastY, image.top - crop.top, image.bottom - crop.bottom));
					}
					invalidate();
					break;
				default:
					corner = -1;
					moving = false;
			}
			lastX = x;
			lastY = y;
			return true;
		}

		private static float clamp(float value, float min, float max) {
			return Math.max(min, Math.min(max, value));
		}

		// The crop rectangle in the picture's own pixels.
		Rect getCropRect() {
			float scale = bitmap.getWidth() / image.width();
			Rect rect = new Rect(Math.round((crop.left - image.left) * scale), Math.round((crop.top - image.top) * scale),
					Math.round((crop.right - image.left) * scale), Math.round((crop.bottom - image.top) * scale));
			rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			return rect;
		}
	}
}
