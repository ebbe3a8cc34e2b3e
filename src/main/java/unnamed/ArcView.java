/*
 * Custom view that fills one circle whose color and radius are both interpolated by a single
 * fraction from 0 to 1. Styled attributes give the start and end colors and the minimum and
 * maximum radius, and init places the view at fraction 0. Outside code sets centerX and centerY,
 * writes color and radius for a new fraction, then invalidates so onDraw paints them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class ArcView extends View {
    private float[] startHsv;
    private float[] endHsv;
    private float[] currentHsv;
    private int startAlpha;
    private int endAlpha;
    private Paint paint;
    public int centerX;
    public int centerY;
    public int radius;
    public int minRadius;
    public int maxRadius;
    public int color;

    private final void init(Context context, AttributeSet attrs) {
        int startColor;
        int endColor;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, ArcViewAttrIds.ATTR_IDS);
            startColor = array.getColor(2, 2146365166);
            endColor = array.getColor(0, 16777215);    // transparent white
            // Defaults are given in dp and scaled by density: at density 2.0 the minimum is 80 px
            // and the maximum 800 px.
            minRadius = array.getDimensionPixelSize(3, (int) (40f * metrics.density));
            maxRadius = array.getDimensionPixelSize(1, (int) (400f * metrics.density));
            array.recycle();
        } else {
            // Without attributes both colors and both radii are 0, so every fraction draws a
            // zero-radius circle.
            startColor = 0;
            endColor = 0;
            minRadius = 0;
            maxRadius = 0;
        }
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.startHsv = new float[3];
        this.endHsv = new float[3];
        this.currentHsv = new float[3];
        // Alpha is kept apart because Color.colorToHSV does not carry it; colorFor interpolates it
        // on its own.
        this.startAlpha = Color.alpha(startColor);
        this.endAlpha = Color.alpha(endColor);
        Color.colorToHSV(startColor, this.startHsv);
        Color.colorToHSV(endColor, this.endHsv);
        // compute initial
        float fraction = 0f;
        this.color = this.colorFor(fraction);
        this.radius = this.minRadius + (int) ((this.maxRadius - this.minRadius) * fraction);
    }

    /**
     * currentHsv is reused as scratch space, so each call overwrites the previous HSV values; the
     * returned int does not depend on them afterwards.
     */
    public final int colorFor(float fraction) {
        // Each channel moves linearly: alpha 255 to 0 at fraction 0.5 gives 255 + (int) -127.5 =
        // 128. Hue is not wrapped, so hues 350 to 10 pass through 180 rather than 0.
        int a = this.startAlpha + (int) ((this.endAlpha - this.startAlpha) * fraction);
        this.currentHsv[0] = this.startHsv[0] + (this.endHsv[0] - this.startHsv[0]) * fraction;
        this.currentHsv[1] = this.startHsv[1] + (this.endHsv[1] - this.startHsv[1]) * fraction;
        this.currentHsv[2] = this.startHsv[2] + (this.endHsv[2] - this.startHsv[2]) * fraction;
        return Color.HSVToColor(a, this.currentHsv);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(this.color);
        canvas.drawCircle((float) this.centerX, (float) this.centerY, (float) this.radius, this.paint);
    }

    public ArcView(Context context) {
        super(context);
        this.init(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes whatever size the parent offers in any measure mode, with at least 1 px
        // each way, so an offered size of 0 becomes 1.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(Math.max(1, width), Math.max(1, height));
    }
}
