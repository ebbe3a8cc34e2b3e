package unnamed;

import android.view.View;

/**
 * The data source behind ActivityPresenter's startup guide, as its implementation BrowseLoader shows it.
 */
public interface StartupGuideController {
  /** The stream the loaded state is published on. */
  bvkf getLoadFuture();

  /** Makes a click on the view start a load. */
  void attachView(View view);

  /** Starts a load for the event's request. */
  void bindRequestInfo(PresenterEvent presenterEvent);

  /** Resets the published state. */
  void clear();

  /** Resets the state and drops the pending load. */
  void detachView();

  /** Whether a load is under way. */
  boolean hasPendingRequest();
}
