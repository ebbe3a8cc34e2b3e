/*
 * Drawable callback for ImageSpan drawables that, the first time a drawable invalidates, sets the
 * stored text on the view again and adds a layout listener carrying the line limit and the
 * overflow text.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class DrawableLayoutCallback implements Drawable.Callback {

  final RichTextView view;
  final CharSequence text;
  final CharSequence altText;
  final StopValue textContent;

  public DrawableLayoutCallback(RichTextView textView, CharSequence sequence, CharSequence alternative, StopValue content) {
    view = textView;
    text = sequence;
    altText = alternative;
    textContent = content;
  }

  /**
   * Clears the callback first, so only the first invalidation of this drawable triggers the reset;
   * the listener is added directly, without the one-per-view tracking that
   * TextViewComponent.setLayoutListener does.
   */
  @Override
  public final void invalidateDrawable(Drawable drawable) {
    drawable.setCallback(null);
    RichTextView textView = view;
    CharSequence text = this.text;
    textView.setText(text);
    CharSequence altText = this.altText;
    int noFlags = textContent.getIndex();
    textView.addOnLayoutChangeListener(new LayoutChangeListener2(view, noFlags, text, altText));
  }

  /**
   * Scheduling is ignored, so animated drawables get no frame callbacks from this view.
   */
  @Override
  public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
  }

  @Override
  public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
  }
}
