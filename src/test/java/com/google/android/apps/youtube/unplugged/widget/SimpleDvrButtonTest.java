/*
 * Each test builds a SimpleDvrButton in a context themed with AppTheme and reaches its
 * RecordingActivityIndicator as the button's last child. setMuted shows or hides the spinner and
 * setChecked sets the recording state; the first and last tests check how the two orders of calls
 * decide whether the animator exists. The colour setters are checked on both paths: without
 * animation the stored colour field and the SRC_IN filter change at once, with animation the field
 * keeps its old value until the looper is idled. Other tests cover getActions against the holder's
 * renderer case, the circle's follow scale, the ring's visibility and the margins setIcon gives
 * the spinner.
 */
package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.apps.youtube.unplugged.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.HintRenderer;
import unnamed.MediaItemInput;
import unnamed.RendererHolder;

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
    // The spinner is found by position, so it must stay the button's last child.
    SimpleDvrButton button =
        new SimpleDvrButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    RecordingActivityIndicator spinner =
        (RecordingActivityIndicator) button.getChildAt(button.getChildCount() - 1);

    button.setMuted(true); // shown before the item records: remembered, not started
    assertEquals(View.VISIBLE, spinner.getVisibility());
    assertNull(spinner.animator);
    // Recording now starts the spin that was asked for while not recording.
    button.setChecked(true);
    assertTrue(spinner.animator.isRunning());

    button.setChecked(false); // recording ends: stopped at once, remembered
    assertNull(spinner.animator);
    button.setChecked(true);
    // Recording again brings back the spin that ending cut off.
    assertNotNull(spinner.animator);

    button.setMuted(false); // hidden: the colour fades, then the spin stops and is forgotten
    assertEquals(View.INVISIBLE, spinner.getVisibility());
    assertNotNull(spinner.animator);
    // Five seconds of looper time is enough for the fade to finish and the spin to be dropped.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertNull(spinner.animator);
    // A fresh recording cycle after hiding must start nothing, since the request was forgotten.
    button.setChecked(false);
    button.setChecked(true);
    assertNull(spinner.animator);
  }

  private static SimpleDvrButton newButton() {
    return new SimpleDvrButton(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
  }

  /**
   * Advances the main looper clock by the given time, running any animation frames due in it.
   */
  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * The filter the button is expected to set; assertEquals relies on the filter's value equality.
   */
  private static PorterDuffColorFilter tint(int color) {
    return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
  }

  @Test
  public void getActionsGivesTheHintOnlyForItsRendererCase() {
    SimpleDvrButton button = newButton();
    // With nothing bound the button has no actions.
    assertNull(button.getActions());

    // An empty message built from the default instance's builder.
    MediaItemInput item = (MediaItemInput) MediaItemInput.DEFAULT_INSTANCE.newBuilderForType().build();
    button.bindState(item);
    assertNull(button.getActions()); // no holder: read as the default, which holds no case

    RendererHolder holder = (RendererHolder) RendererHolder.DEFAULT_INSTANCE.newBuilderForType().build();
    HintRenderer hint = (HintRenderer) HintRenderer.DEFAULT_INSTANCE.newBuilderForType().build();
    holder.renderer = hint;
    // A case number other than the one checked below gives null even with a renderer present.
    holder.rendererCase = 102716412;
    item.rendererHolder = holder;
    assertNull(button.getActions());

    // The matching case returns the very renderer object that was stored, not a copy.
    holder.rendererCase = 102716411;
    assertSame(hint, button.getActions());
  }

  @Test
  public void iconAndRingColoursApplyAtOnceOrFadeFromTheStoredColour() {
    SimpleDvrButton button = newButton();
    // A ColorDrawable background gives the ring a drawable for the tint to be set on.
    button.ringView.setBackground(new ColorDrawable(Color.WHITE));

    // false means applied at once, so the fields and filters can be checked without idling.
    button.setCountLabelWithAnimation(Color.RED, false);
    button.setCountWithAnimation(Color.RED, false);
    assertEquals(Color.RED, button.iconColor);
    assertEquals(tint(Color.RED), button.iconView.getColorFilter());
    assertEquals(Color.RED, button.innerColor);
    assertEquals(tint(Color.RED), button.ringView.getBackground().getColorFilter());

    // true means animated; the stored colour is still the old one right after the call.
    button.setCountLabelWithAnimation(Color.BLUE, true);
    button.setCountWithAnimation(Color.BLUE, true);
    assertEquals(Color.RED, button.iconColor); // the fade starts from the stored colour
    assertEquals(Color.RED, button.innerColor);
    // One second of looper time lets both fades end on blue.
    idle(1000);
    assertEquals(Color.BLUE, button.iconColor);
    assertEquals(tint(Color.BLUE), button.iconView.getColorFilter());
    assertEquals(Color.BLUE, button.innerColor);
    assertEquals(tint(Color.BLUE), button.ringView.getBackground().getColorFilter());
  }

  @Test
  public void showingTurnsTheOuterColourBlackAtOnceWhileHidingFadesIt() {
    SimpleDvrButton button = newButton();
    // A background on the circle so its tint can be read back.
    button.circleView.setBackground(new ColorDrawable(Color.WHITE));

    // Set by hand so the starting colour of each path is known.
    button.outerColor = Color.RED;
    // Showing the button sets black and its tint without animation.
    button.setHidden(false);
    assertEquals(Color.BLACK, button.outerColor);
    assertEquals(tint(Color.BLACK), button.circleView.getBackground().getColorFilter());

    button.outerColor = Color.RED;
    // Hiding goes through a fade, so red remains until the looper runs.
    button.setHidden(true);
    assertEquals(Color.RED, button.outerColor); // the fade starts from the stored colour
    idle(1000);
    assertEquals(Color.BLACK, button.outerColor);
    assertEquals(tint(Color.BLACK), button.circleView.getBackground().getColorFilter());
  }

  @Test
  public void followScalesTheCircleRecordingShowsTheRingAndSetIconInsetsTheSpinner() {
    SimpleDvrButton button = newButton();

    // Not followed and not animated scales the circle straight to 0 on both axes.
    button.setFollowedWithAnimation(false, false);
    assertEquals(0f, button.circleView.getScaleX(), 0f);
    assertEquals(0f, button.circleView.getScaleY(), 0f);
    // Followed with animation grows the circle back to full size once idled.
    button.setFollowedWithAnimation(true, true);
    idle(1000);
    assertEquals(1f, button.circleView.getScaleX(), 0f);
    assertEquals(1f, button.circleView.getScaleY(), 0f);

    button.setRecording(false);
    assertEquals(View.GONE, button.ringView.getVisibility());
    button.setRecording(true);
    assertEquals(View.VISIBLE, button.ringView.getVisibility());

    // setIcon(8) puts an 8 px margin on all four sides of the spinner, the last child.
    button.setIcon(8);
    FrameLayout.LayoutParams params =
        (FrameLayout.LayoutParams) button.getChildAt(button.getChildCount() - 1).getLayoutParams();
    assertEquals(8, params.leftMargin);
    assertEquals(8, params.topMargin);
    assertEquals(8, params.rightMargin);
    assertEquals(8, params.bottomMargin);
  }

  @Test
  public void hidingTheSpinnerBeforeRecordingForgetsTheRequestedSpin() {
    SimpleDvrButton button = newButton();
    RecordingActivityIndicator spinner =
        (RecordingActivityIndicator) button.getChildAt(button.getChildCount() - 1);

    // Shown and then hidden while the item is not recording.
    button.setMuted(true);
    button.setMuted(false);
    assertEquals(View.INVISIBLE, spinner.getVisibility());
    // Recording afterwards finds no request left, so no animator is made.
    button.setChecked(true);
    assertNull(spinner.animator);
  }
}
