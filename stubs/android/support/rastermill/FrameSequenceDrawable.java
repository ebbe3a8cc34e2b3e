// Stand-in for android.support.rastermill.FrameSequenceDrawable (AOSP frame-sequence library, served
// by no registry): a drawable that plays an animated image decoded by a native library. Plain
// stand-in: the code never makes one itself and there is no native decoder here, so it draws nothing;
// it keeps its running state, loop settings, corner radius and finish listener.
package android.support.rastermill;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable {
  /** Told when the animation has played its loops. */
  public interface OnFinishedListener {
    void onFinished(FrameSequenceDrawable drawable);
  }

  private boolean running;
  private int loopBehavior;
  private int loopCount;
  private float cornerRadius;
  private OnFinishedListener onFinishedListener;

  public void setOnFinishedListener(OnFinishedListener listener) {
    onFinishedListener = listener;
  }

  public void setLoopBehavior(int loopBehavior) {
    this.loopBehavior = loopBehavior;
  }

  public void setLoopCount(int loopCount) {
    this.loopCount = loopCount;
  }

  public void setCornerRadius(float cornerRadius) {
    this.cornerRadius = cornerRadius;
    invalidateSelf();
  }

  @Override
  public void start() {
    running = true;
  }

  @Override
  public void stop() {
    running = false;
  }

  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void draw(Canvas canvas) {}

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
