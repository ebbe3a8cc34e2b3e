/*
 * One-shot attach listener that applies a drawable to the request's view once the view is attached
 * to a window, and can clear the view's request tag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

final class DrawableAttachListener implements View.OnAttachStateChangeListener {
  final Drawable drawable;
  final boolean clearTag;
  final ImageRequest3 request;

  public DrawableAttachListener(ImageRequest3 request, Drawable drawable, boolean clearTag) {
    this.drawable = drawable;
    this.clearTag = clearTag;
    this.request = request;
  }

  /**
   * Removes itself first so it runs only once. It must be called on the main thread, and sets the
   * drawable only while the request is not cancelled and the weakly held view is alive.
   */
  @Override
  public final void onViewAttachedToWindow(View view) {
    view.removeOnAttachStateChangeListener(this);
    if(!MainThread.isMainThread(Thread.currentThread())) {
      throw new WrongThreadException("Must be called on the main thread");
    }

    ImageRequest3 request = this.request;
    WeakReference viewRef = request.viewRef;
    ImageView target = (ImageView) viewRef.get();
    if(!request.cancelled && target != null) {
      target.setImageDrawable(this.drawable);
    }

    // Re-reads the weak reference before touching the tag. It marks the ImageRequest3 in the tag
    // as cancelled before clearing the tag, so that request will not set its drawable on this
    // view.
    if(this.clearTag) {
      if(!MainThread.isMainThread(Thread.currentThread())) {
        throw new WrongThreadException("Must be called on the main thread");
      }

      ImageView current = (ImageView) viewRef.get();
      if(!request.cancelled && current != null) {
        if(!MainThread.isMainThread(Thread.currentThread())) {
          throw new WrongThreadException("Must be called on the main thread");
        }

        ImageRequest3 tagged = (ImageRequest3) current.getTag(2131429807);
        if(tagged != null) {
          tagged.cancelled = true;
        }

        current.setTag(2131429807, null);
      }
    }
  }

  /**
   * Detaching needs no action; the listener stays registered until the next attach.
   */
  @Override
  public final void onViewDetachedFromWindow(View view) {
  }
}
