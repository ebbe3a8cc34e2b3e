/*
 * Fans image load events out to the members of a concurrent sorted set. Each of the four callbacks
 * forwards its arguments unchanged to every member, in the set's order.
 */
package unnamed;

import android.widget.ImageView;

import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Set of listeners to be called.
 */
public final class ImageLoadListenerSet {
  /**
   * The comparator orders members by descending hash code and treats equal members as one entry,
   * so each member is held once. A ConcurrentSkipListSet lets iteration continue while the set
   * changes, without a ConcurrentModificationException.
   */
  private final ConcurrentSkipListSet<ImageLoadListenerSet> listeners =
      new ConcurrentSkipListSet<>(new ImageLoadListenerSetComparator());

  public void onLoadStarted(
      ImageView view,
      ImageLoadOptions config,
      ImageCandidates request
  ) {
    for (ImageLoadListenerSet listener: listeners) {
      listener.onLoadStarted(view, config, request);
    }
  }

  public void onResourceReady(
      ImageView view,
      ImageLoadOptions config,
      ImageCandidates request
  ) {
    for (ImageLoadListenerSet listener: listeners) {
      listener.onResourceReady(view, config, request);
    }
  }

  public void onLoadFailed(
      ImageView view,
      ImageLoadOptions config,
      ImageCandidates request
  ) {
    for (ImageLoadListenerSet listener: listeners) {
      listener.onLoadFailed(view, config, request);
    }
  }

  public void onDataReceived(ImageTargetWrapper imageWrapper) {
    for (ImageLoadListenerSet listener: listeners) {
      listener.onDataReceived(imageWrapper);
    }
  }
}
