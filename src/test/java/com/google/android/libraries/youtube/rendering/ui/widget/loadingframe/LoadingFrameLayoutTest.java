package com.google.android.libraries.youtube.rendering.ui.widget.loadingframe;

import static org.junit.Assert.assertEquals;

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
    layout.loadingState.pendingText = "Something went wrong";

    layout.setState(3);

    assertEquals("Something went wrong", layout.loadingState.textView.getText().toString());
    assertEquals(View.VISIBLE, layout.loadingState.view.getVisibility());
    assertEquals(View.GONE, layout.loadingState.actionView.getVisibility());
  }
}
