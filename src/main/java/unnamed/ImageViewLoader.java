package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * ImageViewLoader loads and sets the best fitting image candidate to an ImageView.
 *
 */
public final class ImageViewLoader {
  private final UriCallback loader;
  private final ImageLoadContext requestOptions;
  private final ImageView view;
  private final ImageViewLayoutListener layoutChangeListener;
  private ImageCandidates request;
  // The Uri of the current ImageCandidate loaded on the view.
  private Uri currentUri;

  /**
   * requestConfig is not checked and is passed as is to each ImageViewCallback.
   */
  public ImageViewLoader(UriCallback loader, ImageLoadContext requestConfig, ImageView view) {
    this.loader = Objects.requireNonNull(loader);
    this.view = Objects.requireNonNull(view);
    this.layoutChangeListener = new ImageViewLayoutListener(this);
    this.requestOptions = requestConfig;
  }

  /**
   * A different ImageCandidates object clears the view and current Uri, while the same object only
   * retries the load. The check is by reference, so an equal new object still clears the view.
   */
  public void setCandidates(ImageCandidates candidates) {
    if (candidates != this.request) {
      this.request = candidates;
      currentUri = null;
      view.setImageDrawable(null);
      // Cancel any previous layout change which might be in progress.
      layoutChangeListener.owner.view.removeOnLayoutChangeListener(layoutChangeListener);
    }
    if (this.request != null && this.request.items.size() > 0) {
      boolean listenerActive = layoutChangeListener.active;
      if (view.isLayoutRequested()) {
        // Wait for the pending layout before choosing a candidate.
        layoutChangeListener.owner.view.addOnLayoutChangeListener(layoutChangeListener);
      } else {
        loadBestCandidate();
      }
    }
  }

  /**
   * Picks a candidate for the view's current size and loads it unless its Uri is already shown.
   * The layout listener is removed at the end, except on the early returns.
   */
  public void loadBestCandidate() {
    // If ImageCandidates is set.
    if (request == null) {
      return;
    }
   // Get the size of the image view to determine the best fitting candidate.
    final int viewWidth = view.getWidth();
    final int viewHeight = view.getHeight();
    // This is a special case, where a wrapper_content ImageView will measure itself as having
    // no dimensions, resulting in zero width and zero height, and no image being loaded.
    // We explicitly load this candidate instead, since an image is better than no image.
    final boolean needBiggestCandidate = viewWidth == 0 && viewHeight == 0;
    if (!needBiggestCandidate && (viewWidth == 0 || viewHeight == 0)) {
      // If we have more than one candidate, we cannot determine which candidate to load.
      // Wait until our view gets a non-zero width and height.
      if (request.items.size() != 1) {
        layoutChangeListener.owner.view.addOnLayoutChangeListener(layoutChangeListener);
        return;
      }
    }
    ThumbnailEntryMessage candidate = chooseClosestCandidate(request, viewWidth, viewHeight);
    final Uri candidateUri;
    // Bit 0 of presenceBits must be set for candidate.url to be used; otherwise the Uri is null
    // and the view is cleared.
    if (candidate != null && (candidate.presenceBits & 1) != 0) {
      candidateUri = FormatFlags.parse(candidate.url);
    } else {
      candidateUri = null;
    }
    // A null Uri always passes this check, so the view is cleared again even when currentUri is
    // already null. A matching non-null Uri is not reloaded.
    if (candidateUri == null || !candidateUri.equals(currentUri)) {
      currentUri = candidateUri;
      if (currentUri != null) {
        UriCallback uriCallback =
                loader;
        ImageLoadContext config = this.requestOptions;
        Handler handler = MainThreadHandler.handler;
        ImageViewCallback viewCallback = new ImageViewCallback(view, config);
        uriCallback.onUriResult(
                currentUri, new HandlerPostingCallback(handler, viewCallback)
        );
      } else {
        view.setImageDrawable(null);
      }
    }
    layoutChangeListener.owner.view.removeOnLayoutChangeListener(layoutChangeListener);
  }

  /**
   * Returns a candidate near width x height, or null for a null or empty request; negative sizes
   * throw IllegalArgumentException.
   */
  private static ThumbnailEntryMessage chooseClosestCandidate(ImageCandidates request, int width, int height) {
    if (width < 0) {
      throw new IllegalArgumentException();
    }
    if (height < 0) {
      throw new IllegalArgumentException();
    }
    if (request == null || request.items.size() <= 0) {
      return null;
    }
    ThumbnailEntryMessage bestImageCandidate = ClosestCandidateFinder.findClosestCandidate(request, width, height);

    // Sorting a copy leaves request.items in its original order.
    List<ThumbnailEntryMessage> imageCandidates = new ArrayList<>(request.items);
    Collections.sort(imageCandidates, new ImageCandidateAreaComparator());
    int imageIndex =
            Math.min(imageCandidates.indexOf(bestImageCandidate), imageCandidates.size() - 1);
    bestImageCandidate = imageCandidates.get(imageIndex);

    return bestImageCandidate;
  }
}
