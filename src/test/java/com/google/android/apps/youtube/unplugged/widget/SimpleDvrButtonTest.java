package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J41, the record button's spinner: it spins only while the item is recording; a spin asked for
 * before recording, or cut by recording ending, is remembered and resumes when recording starts;
 * hiding the spinner fades it out and forgets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleDvrButtonTest {
  @Test
  public void theSpinnerRunsOnlyWhileRecordingAndResumesWhenAskedBefore() {
    SimpleDvrButton button =
        new SimpleDvrButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    RecordingActivityIndicator spinner =
        (RecordingActivityIndicator) button.getChildAt(button.getChildCount() - 1);

    button.setMuted(true); // shown before the item records: remembered, not started
    assertEquals(View.VISIBLE, spinner.getVisibility());
    assertNull(spinner.animator);
    button.setChecked(true);
    assertTrue(spinner.animator.isRunning());

    button.setChecked(false); // recording ends: stopped at once, remembered
    assertNull(spinner.animator);
    button.setChecked(true);
    assertNotNull(spinner.animator);

    button.setMuted(false); // hidden: the colour fades, then the spin stops and is forgotten
    assertEquals(View.INVISIBLE, spinner.getVisibility());
    assertNotNull(spinner.animator);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertNull(spinner.animator);
    button.setChecked(false);
    button.setChecked(true);
    assertNull(spinner.animator);
  }
}
