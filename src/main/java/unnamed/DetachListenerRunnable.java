/*
 * Runnable that removes an attach listener from a view and then does that listener's attach work
 * itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * The listener must be a DrawableAttachListener, because run casts it to reach the request, the
 * drawable and the clearTag flag.
 */
public final class DetachListenerRunnable implements Runnable {
  public final View.OnAttachStateChangeListener listener;
  public final ImageView view;

  public DetachListenerRunnable(View.OnAttachStateChangeListener listener, ImageView view) {
    this.listener = listener;
    this.view = view;
  }

  @Override
  public final void run() {
    // The listener is removed before the main-thread check, so the removal happens even when the
    // check then throws.
    this.view.removeOnAttachStateChangeListener(this.listener);
    if(!MainThread.isMainThread(Thread.currentThread())) {
      throw new WrongThreadException("Must be called on the main thread");
    }

    DrawableAttachListener attachListener = (DrawableAttachListener) this.listener;
    ImageRequest3 request = attachListener.request;
    WeakReference viewRef = request.viewRef;
    ImageView target = (ImageView) viewRef.get();
    // The drawable is set only if the request is not cancelled and its weakly held view is still
    // alive.
    if(!request.cancelled && target != null) {
      target.setImageDrawable(attachListener.drawable);
    }

    // When clearTag is set, it re-reads the view, marks the request stored in its tag as cancelled
    // and clears the tag.
    if(attachListener.clearTag) {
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
}
