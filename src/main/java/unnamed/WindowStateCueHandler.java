/*
 * Sets the player window's video title from the text payload of type-3 cue actions. Whenever the
 * title actually changes, it publishes an ImageSize event with the display mode, screen type,
 * dimensions, readiness, controls visibility and title, then notifies viewport observers. Entry
 * applies the payload text. Exit applies it only for end-cue dispatches and otherwise clears the
 * title to empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

/** The CueHandler which updates view state for player window based on what is stored on each CueRange. */
public final class WindowStateCueHandler implements CueHandler {
  private final ViewState windowState;

  public WindowStateCueHandler(PlayerHost playerHost) {
    // A null host fails here at construction rather than at the first cue.
    Objects.requireNonNull(playerHost);
    this.windowState = playerHost.viewState();
  }

  @Override
  public final void onCueEnter(CueAction action, PlaybackCue segment, long position) {
    boolean changed;
    // Only type 3 is accepted; any other type throws IllegalArgumentException.
    if (action.type != 3) {
      throw new IllegalArgumentException();
    }
    String newTitle =
        (action.type == 3 ? (TextPayload) action.value : TextPayload.DEFAULT)
            .text;

    ViewState state = windowState;
    // TextUtils.equals treats two nulls as equal, so an unchanged title, null included, returns
    // early without publishing.
    if (!TextUtils.equals(state.videoTitle, newTitle)) {
      state.videoTitle = newTitle;
      changed = true;
    } else {
      changed = false;
    }
    if (!changed) {
      return;
    }

    VideoDimensions dimensions = state.getDimensions();
    DisplayState displaymode = state.getDisplayMode();
    DisplayState virtualscreentype;

    // Fullscreen wins over minimized when both flags are set.
    if (state.fullscreen) {
      virtualscreentype = DisplayState.FULLSCREEN;
    } else if (state.minimized) {
      virtualscreentype = DisplayState.MINIMIZED;
    } else {

      virtualscreentype = DisplayState.DEFAULT;
    }
    int newWidth = dimensions.width;
    int newHeight = dimensions.height;

    boolean isready = false;
    VideoView view;

    // Readiness stays false when there is no media view or its delegate is null; the cast requires
    // mediaView to be a VideoSurfaceHostImpl.
    if (state.mediaView != null) {
      view = ((VideoSurfaceHostImpl) state.mediaView).delegate;
      isready = (view != null) && view.isReady();
    }

    ImageSize event =
        new ImageSize(displaymode, virtualscreentype, newWidth, newHeight, isready, state.showingControls, state.videoTitle);

    state.streams.sizeSignal.publish(event);
    state.viewportDimensions.notifyObservers();
  }

  @Override
  public final void onCueExit(
      CueAction action, PlaybackCue segment, long position, boolean isEnter) {
    boolean changed;
    String updatetitle;
    // isEnter is true for end-cue dispatches; start cues passed through exit when a range has no
    // end cues clear the title instead.
    if (isEnter) {
      if (action.type != 3) {
        throw new IllegalArgumentException();
      }
      updatetitle =
          (action.type == 3 ? (TextPayload) action.value : TextPayload.DEFAULT)
              .text;

      ViewState state = windowState;
      if (!TextUtils.equals(state.videoTitle, updatetitle)) {
        state.videoTitle = updatetitle;
        changed = true;
      } else {
        changed = false;
      }
    } else {
      ViewState state = windowState;
      // Clearing uses the empty string, so a title that is already empty counts as unchanged and
      // nothing is published.
      String updatetitle2 = "";
      if (!TextUtils.equals(state.videoTitle, updatetitle2)) {
        state.videoTitle = updatetitle2;
        changed = true;
      } else {
        changed = false;
      }
    }

    if (!changed) {
      return;
    }

    ViewState state = windowState;

    VideoDimensions dimensions = state.getDimensions();
    DisplayState displaymode = state.getDisplayMode();
    DisplayState virtualscreentype;

    if (state.fullscreen) {
      virtualscreentype = DisplayState.FULLSCREEN;
    } else if (state.minimized) {
      virtualscreentype = DisplayState.MINIMIZED;
    } else {

      virtualscreentype = DisplayState.DEFAULT;
    }
    int newWidth = dimensions.width;
    int newHeight = dimensions.height;

    boolean isready = false;
    VideoView view;

    if (state.mediaView != null) {
      view = ((VideoSurfaceHostImpl) state.mediaView).delegate;
      isready = (view != null) && view.isReady();
    }

    ImageSize event =
        new ImageSize(displaymode, virtualscreentype, newWidth, newHeight, isready, state.showingControls, state.videoTitle);

    state.streams.sizeSignal.publish(event);
    state.viewportDimensions.notifyObservers();
  }
}
