package unnamed;

import android.graphics.Canvas;

/**
 * A {@link Runnable} that draws a ScrollNodeView onto a canvas.
 */
public final class CanvasDrawRunnable implements Runnable {
  public final ScrollNodeView owner;
  public final Canvas canvas;

  public CanvasDrawRunnable(ScrollNodeView owner, Canvas canvas) {
    this.owner = owner;
    this.canvas = canvas;
  }

  @Override
  public void run() {
    // Draws onto the canvas captured at construction, so run this only while that canvas is still
    // valid.
    owner.drawSuper(canvas);
  }
}
