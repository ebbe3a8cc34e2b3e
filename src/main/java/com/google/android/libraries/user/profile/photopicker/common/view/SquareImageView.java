/*
 * Draws a bitmap center-cropped into a square area with rounded corners, or a placeholder of the
 * same shape in a theme color when no bitmap is set. onMeasure passes the width spec as both
 * dimensions, and onSizeChanged records the padded bounds and rebuilds the shader. onDraw then
 * fills those bounds with whichever paint applies. Because bitmap is a public field, code that
 * sets it must call updateShader afterwards for bitmapPaint to carry the new image.
 */
package com.google.android.libraries.user.profile.photopicker.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.photopicker_android.features.ObakeArt;

import unnamed.SquareImageAttrs;
import unnamed.SquareImageInitializer;
import unnamed.ExperimentFlags2;

/**
 * View that is measured as a square and fills it with its bitmap, centered and cropped, drawn with
 * rounded corners.
 */
public class SquareImageView extends View {

  public Bitmap bitmap;
  /**
   * Paint style for drawing this image when {@link #bitmap} is not null and contains image data.
   */
  public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  /**
   * Paint style for drawing this image when {@link #bitmap} is null and cannot be used.
   */
  private final Paint placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  /**
   * viewWidth and viewHeight hold the right and bottom edges of the padded area; onSizeChanged
   * sets them, and they stay zero until then.
   */
  private int viewWidth;
  private int viewHeight;
  private int cornerRadius;

  private RectF bounds;

  /**
   * Only this constructor applies the uniform padding, after the chained constructors finish;
   * views inflated from XML keep the padding from their attributes.
   */
  public SquareImageView(Context context) {
    this(context, null);

    int padding = context.getResources().getDimensionPixelSize(R.dimen.square_image_padding);
    setPadding(padding, padding, padding, padding);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    new SquareImageInitializer(this, this);

    // A missing grey300 theme attribute falls back to 0, which makes the placeholder fully
    // transparent.
    TypedArray a = context.obtainStyledAttributes(new int[] {R.attr.grey300});
    try {
      placeholderPaint.setColor(a.getColor(0, 0));
    } finally {
      a.recycle();
    }

    // The dimension is the default radius; the theme attribute read below replaces it only when
    // the flag is on and the attribute is set.
    cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.square_image_corner_radius);

    // Reads the corner radius from the theme attributes when the flag is on.
    ExperimentFlags2 flags = ObakeArt.a.b;
    // The flag object comes from the shared cache under key 2 and is created with a default of
    // false only when that slot is empty.
    Object cachedFlag = ExperimentFlags2.flagCache.get(2);
    DeviceFlag$DeviceBooleanBaseFlag flag =
        (DeviceFlag$DeviceBooleanBaseFlag)
            (cachedFlag == null
                ? ExperimentFlags2.flagFactory.createBooleanFlag(2, "45350711", false)
                : cachedFlag);
    int cachedState = flag.c;
    boolean roundCorners;
    if (cachedState != -1 && cachedState >= flag.d.b) {
      roundCorners = flag.b;
    } else {
      Object value = flag.ef(flag, null);
      roundCorners = (Boolean) value;
    }
    if (roundCorners) {
      a = context.getTheme().obtainStyledAttributes(attrs, SquareImageAttrs.cornerRadiusAttrs, 0, 0);
      try {
        cornerRadius = a.getDimensionPixelSize(0, cornerRadius);
      } finally {
        a.recycle();
      }
    }
  }

  public void updateShader() {
    // Callers must also have set bitmap before this runs, since the shader is built from it
    // directly.
    if (viewWidth == 0 || viewHeight == 0) {
      // These are set in onSizeChanged, which updates the shader itself.
      return;
    }

    BitmapShader bitmapShader =
        new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    // Build a scale matrix that will shrink/grow the Bitmap to match
    // the view size while offsetting it to be centered.
    float viewWidth = this.viewWidth;
    float viewHeight = this.viewHeight;
    float bitmapWidth = bitmap.getWidth();
    float bitmapHeight = bitmap.getHeight();
    float bitmapRatio = ((float) bitmapWidth) / bitmapHeight;
    float viewRatio = viewWidth / viewHeight;

    // Crops the side that is too long for the view's ratio. A 400x200 bitmap in a 100x100 view
    // gets usedWidth 200 and usedHeight 200, so diffWidth is 200. The shift is then -100 and the
    // scale 0.5 maps the middle square onto the view.
    float usedBitmapWidth = bitmapRatio <= viewRatio ? bitmapWidth :
        bitmapHeight * viewRatio;
    float usedBitmapHeight = bitmapRatio >= viewRatio ? bitmapHeight :
        bitmapWidth / viewRatio;

    float diffWidth = bitmapWidth - usedBitmapWidth;
    float diffHeight = bitmapHeight - usedBitmapHeight;

    Matrix matrix = new Matrix();
    matrix.postTranslate(-diffWidth / 2.0f, -diffHeight / 2.0f);
    matrix.postScale(viewWidth / usedBitmapWidth, viewHeight / usedBitmapHeight);
    bitmapShader.setLocalMatrix(matrix);

    bitmapPaint.setShader(bitmapShader);
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewWidth = w - getPaddingRight();
    viewHeight = h - getPaddingBottom();
    bounds = new RectF(getPaddingLeft(), getPaddingTop(), viewWidth, viewHeight);
    if (bitmap != null) {
      updateShader();
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Passing the width spec for the height too makes both dimensions measure alike, which keeps
    // the view square.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Nothing is drawn before the first onSizeChanged, since bounds is still null.
    if (bounds != null) {
      Bitmap bitmap = this.bitmap;
      int cornerRadius = this.cornerRadius;

      if (bitmap != null) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, bitmapPaint);
      } else {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, placeholderPaint);
      }
    }
  }
}
