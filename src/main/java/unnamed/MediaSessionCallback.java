/*
 * Media-session callback that routes custom actions by name to a list of SessionAction objects and
 * passes the standard transport calls to a delegate. Play and pause go to the delegate's
 * controller, which requires the delegate to be a ControllerHolder. Every other callback calls the
 * matching method on the delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

public final class MediaSessionCallback extends SessionCallbackBase {
  private final SessionCallbackBase delegate;
  private final List actions;

  public MediaSessionCallback(SessionCallbackBase delegate, List actions) {
    this.delegate = delegate;
    this.actions = actions;
  }

  @Override
  public final void onCustomAction(String action, Bundle extras) {
    // Linear search that stops at the first action whose name equals the given one. With duplicate
    // names, only the earliest action in the list ever runs.
    Iterator it = actions.iterator();
    Object next = null;
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      Object next2 = it.next();
      SessionAction candidate = (SessionAction) next2;
      if (candidate.getActionName().equals(action)) {
        next = next2;
        break;
      }
    }
    SessionAction matched = (SessionAction) next;
    if (matched != null) {
      // A null extras is replaced by Bundle.EMPTY, because seek() null-checks its argument.
      if (extras == null) {
        extras = Bundle.EMPTY;
      }
      // An unknown action name falls through silently, with no error and no delegate call.
      matched.seek(extras);
    }
  }

  @Override
  public final void onPrepare() {
    delegate.onPrepare();
  }

  /**
   * Goes to the controller directly instead of delegate.onPlay(). Casting delegate to
   * ControllerHolder throws ClassCastException for any other delegate type.
   */
  @Override
  public final void onPlay() {
    ((ControllerHolder) delegate).controller.play();
  }

  @Override
  public final void onPause() {
    ((ControllerHolder) delegate).controller.pause();
  }

  @Override
  public final void onStop() {
    delegate.onStop();
  }

  @Override
  public final void onSeekTo(long pos) {
    delegate.onSeekTo(pos);
  }

  @Override
  public final void onSkipToNext() {
    delegate.onSkipToNext();
  }

  @Override
  public final void onSkipToPrevious() {
    delegate.onSkipToPrevious();
  }
}
