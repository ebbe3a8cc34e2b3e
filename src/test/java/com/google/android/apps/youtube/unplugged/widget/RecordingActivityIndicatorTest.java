/*
 * Each test makes a RecordingActivityIndicator in a context themed with AppTheme, from a
 * Robolectric attribute set or with null attributes, and reads its spinnerDrawable paint and its
 * animator field. A spin is driven in two steps, onResult(true) for the recording state and
 * startAnimation() for the request, and the tests expect the animator to be null whenever the
 * spinner is not spinning. Removing the view from its window and adding it back, repeated onResult
 * calls and a second start are each checked against the remembered request. The last test checks
 * that drawing places the drawable inside the padding.
 */
package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.R;

/**
 * The record spinner takes its idle colour, recording colour, stroke and spin time from its layout
 * attributes by index: idle colour at rest, a fade to the recording colour when it spins, back to
 * idle when stopped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordingActivityIndicatorTest {
  /**
   * Same ARGB values as the attribute strings below, as ints so they compare directly with the
   * paint colour.
   */
  private static final int IDLE = 0xff112233;
  private static final int RECORDING = 0xff445566;

  @Test
  public void layoutColoursDriveTheIdleAndSpinningStates() {
    AttributeSet attrs =
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.recordingIdleColor, "#ff112233")
            .addAttribute(R.attr.recordingColor, "#ff445566")
            .addAttribute(R.attr.recordingAnimationDuration, "1234")
            .addAttribute(R.attr.recordingStrokeWidth, "7px")
            .build();
    RecordingActivityIndicator spinner = newSpinner(attrs);

    // Before any spin the paint holds the idle colour and the 7 px stroke, px being taken
    // unscaled.
    assertEquals(IDLE, spinner.spinnerDrawable.getPaint().getColor());
    assertEquals(7f, spinner.spinnerDrawable.getPaint().getStrokeWidth(), 0f);

    // Both steps are made so that the spin actually starts here.
    spinner.onResult(true);
    spinner.startAnimation();
    assertEquals(1234L, spinner.animator.getDuration());
    // One second of looper time lets the colour fade run to its end.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(RECORDING, spinner.spinnerDrawable.getPaint().getColor());

    // Stopping restores the idle colour at once, with no idling needed.
    spinner.stopAnimation(false);
    assertEquals(IDLE, spinner.spinnerDrawable.getPaint().getColor());
  }

  /**
   * The theme wrapper lets theme attributes resolve; attrs may be null to take every default.
   */
  private static RecordingActivityIndicator newSpinner(AttributeSet attrs) {
    return new RecordingActivityIndicator(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs);
  }

  @Test
  public void leavingTheWindowStopsTheSpinAndComingBackResumesItOnlyIfItWasSpinning() {
    // A real window is needed so removing and re-adding views fires the detach and attach
    // callbacks.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    activity.setContentView(root);
    RecordingActivityIndicator spinning = newSpinner(null);
    RecordingActivityIndicator idle = newSpinner(null);
    root.addView(spinning);
    root.addView(idle);
    spinning.onResult(true);
    spinning.startAnimation();
    // Recording but never started, to show that attaching alone starts nothing.
    idle.onResult(true);

    // Removing both detaches them; the spinning one must stop and drop its animator.
    root.removeAllViews();
    assertNull(spinning.animator);
    root.addView(spinning);
    root.addView(idle);
    // Re-attaching resumes only the spinner whose start was remembered.
    assertTrue(spinning.animator.isRunning());
    assertNull(idle.animator);
  }

  @Test
  public void aRepeatedRecordingResultKeepsTheRememberedSpin() {
    RecordingActivityIndicator spinner = newSpinner(null);
    spinner.onResult(true);
    spinner.startAnimation();
    // Two false results in a row must not wipe the remembered spin.
    spinner.onResult(false);
    spinner.onResult(false);
    assertNull(spinner.animator);
    spinner.onResult(true);
    assertTrue(spinner.animator.isRunning());
  }

  @Test
  public void startingAgainWhileSpinningKeepsTheRunningSpin() {
    RecordingActivityIndicator spinner = newSpinner(null);
    spinner.onResult(true);
    spinner.startAnimation();
    Animator first = spinner.animator;
    // A second start must keep the same animator object running rather than replace it.
    spinner.startAnimation();
    assertSame(first, spinner.animator);
    assertTrue(first.isRunning());
  }

  @Test
  public void theSpinnerIsDrawnInsideThePadding() {
    RecordingActivityIndicator spinner = newSpinner(null);
    // Relative padding: start 4, top 6, end 10, bottom 12, with start on the left in a
    // left-to-right layout.
    spinner.setPaddingRelative(4, 6, 10, 12);
    spinner.measure(
        MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(80, MeasureSpec.EXACTLY));
    spinner.layout(0, 0, 100, 80);
    // The drawable's bounds are read after a draw; a Canvas without a bitmap is enough to run it.
    spinner.draw(new Canvas());
    // Right 100 - 10 = 90 and bottom 80 - 12 = 68.
    assertEquals(new Rect(4, 6, 90, 68), spinner.spinnerDrawable.getBounds());
  }
}
