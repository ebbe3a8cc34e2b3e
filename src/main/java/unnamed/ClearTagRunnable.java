/*
 * Runnable for the main thread that cancels the request stored in a view's tag and clears that
 * tag.
 */
package unnamed;

import android.widget.ImageView;

public final class ClearTagRunnable implements Runnable {
  public final ImageRequest3 request;

  public ClearTagRunnable(ImageRequest3 request) {
    this.request = request;
  }

  @Override
  public final void run() {
    if(!MainThread.isMainThread(Thread.currentThread())) {
      throw new WrongThreadException("Must be called on the main thread");
    }

    ImageRequest3 request = this.request;
    ImageView view = (ImageView) request.viewRef.get();
    if(!request.cancelled && view != null) {
      if(!MainThread.isMainThread(Thread.currentThread())) {
        throw new WrongThreadException("Must be called on the main thread");
      }

      ImageRequest3 tagged = (ImageRequest3) view.getTag(2131429807);
      if(tagged != null) {
        tagged.cancelled = true;
      }

      view.setTag(2131429807, null);
    }
  }
}
