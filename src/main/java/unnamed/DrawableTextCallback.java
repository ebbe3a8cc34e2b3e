/*
 * Drawable callback that detaches itself on the first invalidation and sets the stored text on the
 * view again so the span is redrawn.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class DrawableTextCallback implements Drawable.Callback {

  final RichTextView view;
  final CharSequence text;

  public DrawableTextCallback(RichTextView textView, CharSequence sequence) {
    view = textView;
    text = sequence;
  }

  @Override
  public final void invalidateDrawable(Drawable drawable) {
    // Without clearing the callback, every later invalidation would call setText again.
    drawable.setCallback(null);
    view.setText(text);
  }

  @Override
  public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
  }

  @Override
  public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
  }
}
