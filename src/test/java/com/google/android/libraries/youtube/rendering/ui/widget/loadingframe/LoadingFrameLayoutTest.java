/*
 * Checks how LoadingFrameLayout switches child visibility between states 1 to 4. The caller's own
 * children show only in state 2, and the error, loading and offline frames each show only in their
 * own state. The loading frame's view is still null after state 1 and exists once state 3 is set.
 * Setting the state the layout already has changes no visibility, so changes made by hand between
 * two equal calls survive.
 */
package com.google.android.libraries.youtube.rendering.ui.widget.loadingframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.apps.youtube.unplugged.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The frame of type 3 (ActionLoadingFrameView) inflates its default layout 2131624512 and binds the
 * message text view by R.id.loading_message; the layout must hold it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingFrameLayoutTest {

  @Test
  public void actionFrameShowsItsPendingMessage() {
    LoadingFrameLayout layout =
        new LoadingFrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The text is set before the frame exists; setState(3) is what puts it into the inflated text
    // view.
    layout.loadingState.pendingText = "Something went wrong";

    layout.setState(3);

    assertEquals("Something went wrong", layout.loadingState.textView.getText().toString());
    assertEquals(View.VISIBLE, layout.loadingState.view.getVisibility());
    // Only the message shows here; the action view is left gone.
    assertEquals(View.GONE, layout.loadingState.actionView.getVisibility());
  }

  private static LoadingFrameLayout newLayout() {
    return new LoadingFrameLayout(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
  }

  @Test
  public void ownChildrenShowOnlyInStateTwoAndEachFrameOnlyInItsOwnState() {
    LoadingFrameLayout layout = newLayout();
    View content = new View(layout.getContext());
    layout.addView(content);

    layout.setState(1); // error
    assertEquals(View.GONE, content.getVisibility());
    // The error frame is added after the caller's child, so it sits at index 1.
    View error = layout.getChildAt(1);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertNull(layout.loadingState.view);

    layout.setState(3); // loading
    assertEquals(View.GONE, content.getVisibility());
    assertEquals(View.GONE, error.getVisibility());
    assertEquals(View.VISIBLE, layout.loadingState.view.getVisibility());

    layout.setState(4); // offline
    // The offline frame is the newest child at this point, so it is taken from the last index.
    View offline = layout.getChildAt(layout.getChildCount() - 1);
    assertEquals(View.VISIBLE, offline.getVisibility());
    assertEquals(View.GONE, layout.loadingState.view.getVisibility());
    assertEquals(View.GONE, error.getVisibility());
    assertEquals(View.GONE, content.getVisibility());

    layout.setState(2); // content
    assertEquals(View.VISIBLE, content.getVisibility());
    assertEquals(View.GONE, error.getVisibility());
    assertEquals(View.GONE, layout.loadingState.view.getVisibility());
    assertEquals(View.GONE, offline.getVisibility());
    // Content plus the error, loading and offline frames: after every state has been visited once,
    // switching back adds no further children.
    assertEquals(4, layout.getChildCount());
  }

  @Test
  public void repeatingTheCurrentStateChangesNothing() {
    LoadingFrameLayout layout = newLayout();
    View content = new View(layout.getContext());
    layout.addView(content);
    layout.setState(2);

    // Hidden by hand between two setState(2) calls; the repeated call must not show the content
    // again.
    content.setVisibility(View.GONE);
    layout.setState(2);
    assertEquals(View.GONE, content.getVisibility());

    layout.setState(3);
    // The same check for state 3: the loading view stays as it was left because the state is
    // unchanged.
    layout.loadingState.view.setVisibility(View.GONE);
    layout.setState(3);
    assertEquals(View.GONE, layout.loadingState.view.getVisibility());
    assertEquals(3, layout.state);
  }
}
