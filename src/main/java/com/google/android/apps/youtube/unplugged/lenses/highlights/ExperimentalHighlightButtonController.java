/*
 * Shows and hides a highlight overlay built from a primary button, an optional secondary button
 * and a live button, all looked up among its inflated children. Callers pass state in through
 * setShown, setStage, setMode, setControlsState and onPlayerStateChanged; each stores a value and
 * then runs updateVisibility, which fades the live view and both buttons in or out. The stage,
 * together with the compact and alternate flags taken from the player state, decides whether the
 * buttons may appear at all. In stage 2 a Handler hides the buttons again two seconds after they
 * are shown.
 */
package com.google.android.apps.youtube.unplugged.lenses.highlights;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;

import unnamed.FadeOutListener;
import unnamed.HideButtonsRunnable;
import unnamed.HideControllerListener;
import unnamed.HighlightActions;
import unnamed.HighlightButton;
import unnamed.LiveButtonClickListener;
import unnamed.PlaybackMode;
import unnamed.PrimaryButtonClickListener;
import unnamed.SecondaryButtonClickListener;

public class ExperimentalHighlightButtonController extends FrameLayout implements HighlightButton {
  /**
   * Both views are set once in onFinishInflate: the primary is the hide icon, and the secondary is
   * the small hide icon or, when that is absent, a detached GONE placeholder.
   */
  public View primaryView;
  public View secondaryView;
  
  /**
   * Stored by setListener; no other method here reads it.
   */
  public HighlightActions listener;
  private View liveView;
  
  /**
   * Whether the whole controller should be visible; setShown compares against it to skip repeated
   * calls.
   */
  public boolean shown;
  /**
   * dimmed and inverted come from setControlsState and choose the alpha, 0 or 1, that showButtons
   * gives the primary and secondary buttons.
   */
  public boolean dimmed;
  public boolean inverted;
  
  /**
   * Only 1 and 2 are tested. Stage 1 allows the buttons in the non-compact layout, and stage 2
   * allows them in the compact one and also arms the hide timer.
   */
  private int stage = 0;
  private boolean compact;
  private boolean alternate;
  /**
   * True once the buttons have been sent a fade-out, so the next visible updateVisibility forces
   * showButtons to restore them.
   */
  private boolean buttonsFading;
  private PlaybackMode mode;
  
  private View extraButton;
  private View actionButton;
  
  /**
   * new Handler() binds to the Looper of the thread that builds the view; hideRunnable is posted
   * here and removed whenever the buttons are reshown or faded.
   */
  private final Handler handler = new Handler();
  private final Runnable hideRunnable = new HideButtonsRunnable(this);
  
  private final View.OnClickListener overlayClickListener = new PrimaryButtonClickListener(this);
  private final View.OnClickListener secondaryClickListener = new SecondaryButtonClickListener(this);
  private final View.OnClickListener liveClickListener = new LiveButtonClickListener(this);
  
  public ExperimentalHighlightButtonController(Context context) {
    this(context, null);
  }
  
  public ExperimentalHighlightButtonController(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public ExperimentalHighlightButtonController(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Starts fully transparent, so nothing shows until setShown(true) animates alpha to 1.
    setAlpha(0.0f);
  }
  
  @Override
  public final void setShown(boolean isShown) {
    // A repeated value is ignored, so running animations are not restarted.
    if (shown == isShown) return;
    shown = isShown;
    if (shown) {
      setVisibility(View.VISIBLE);
      // The view's animator is reused, so the listener is cleared first to drop any
      // HideControllerListener left by an earlier setShown(false).
      animate().setListener(null).translationY(0f).alpha(1f).start();
      updateVisibility();
    } else {
      // Visibility is not changed here; only alpha is animated, with HideControllerListener
      // attached.
      animate().setListener(new HideControllerListener(this)).alpha(0f).start();
    }
  }
  
  @Override
  public final void setHighlightCount(int highlightsCount) {
    // A count of zero or less fades the primary button out; a positive count changes nothing, so
    // the button comes back only through showButtons.
    if (highlightsCount <= 0) {
      View primaryButton = primaryView;
      primaryButton.animate().setListener(new FadeOutListener(primaryButton)).alpha(0f).start();
    }
  }
  
  @Override
  public final void setControlsState(int leftState, int rightState, boolean hidden) {
    // Only leftState 1 counts, and rightState is ignored. For example (1, 0, true) sets both
    // inverted and dimmed, so both buttons get alpha 0 when shown.
    inverted = leftState == 1;
    dimmed = hidden;
    updateVisibility();
  }
  
  @Override
  public final void setListener(HighlightActions listener) {
    this.listener = listener;
  }
  
  @Override
  public final void setStage(int stage) {
    this.stage = stage;
    updateVisibility();
  }
  
  @Override
  public final void setMode(PlaybackMode mode) {
    this.mode = mode;
    updateVisibility();
  }
  
  @Override
  public final void onPlayerStateChanged(int shape, int lighting) {
    // Lighting 5 selects the compact layout and lighting 6 the compact alternate one; shape is
    // ignored.
    compact = lighting == 5 || lighting == 6;
    alternate = lighting == 6;
    updateVisibility();
  }
  
  public final void showButtons(boolean forceShow) {
    // Unless forced, leave the buttons alone while either of them is already visible.
    if (!forceShow && (primaryView.getVisibility() == View.VISIBLE
        || secondaryView.getVisibility() == View.VISIBLE)) return;
    buttonsFading = false;
    // Cancelling with a null listener detaches any FadeOutListener from an earlier fade before the
    // buttons are made visible.
    primaryView.animate().setListener(null).cancel();
    secondaryView.animate().setListener(null).cancel();
    primaryView.setVisibility(View.VISIBLE);
    secondaryView.setVisibility(View.VISIBLE);
    primaryView.setAlpha(dimmed ? 0f : 1f);
    secondaryView.setAlpha(inverted ? 0f : 1f);
    // Any earlier hide is cancelled; a new one is posted only in stage 2, 2000 ms from now.
    handler.removeCallbacks(hideRunnable);
    if (stage == 2) {
    handler.postDelayed(hideRunnable, 2000L);
    }
  }
  
  private int computeVisibility() {
    // In the compact layout the result is VISIBLE only for stage 2 with alternate false; otherwise
    // it is VISIBLE only for stage 1. For example, lighting 5 with stage 2 gives VISIBLE, lighting
    // 6 with stage 2 gives GONE, and lighting 0 with stage 2 gives GONE.
    return (compact ? stage != 2 || alternate : stage != 1) ? View.GONE : View.VISIBLE;
  }
  
  private void updateVisibility() {
    // The live view needs the same conditions as the buttons plus LIVE mode. equals is called on
    // the constant, so a null mode takes the fade-out branch.
    if (shown && PlaybackMode.LIVE.equals(mode) && computeVisibility() == View.VISIBLE) {
      liveView.setVisibility(View.VISIBLE);
      liveView.animate().setListener(null).translationY(0f).alpha(1f).start();
    } else {
      View live = liveView;
      live.animate().setListener(new FadeOutListener(live)).alpha(0f).start();
    }
    if (shown && computeVisibility() == View.VISIBLE) {
      // Forced only while a fade-out is running, so buttons that are otherwise visible keep their
      // alpha and hide timer.
      showButtons(buttonsFading);
    } else {
      // The pending hide is dropped because the buttons are fading anyway.
      handler.removeCallbacks(hideRunnable);
      buttonsFading = true;
      View primaryButton = primaryView;
      primaryButton.animate().setListener(new FadeOutListener(primaryButton)).alpha(0f).start();
      View secondaryButton = secondaryView;
      secondaryButton.animate().setListener(new FadeOutListener(secondaryButton)).alpha(0f).start();
    }
  }
  
  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Inflation needs at least two children and both the hide and show icons; any other layout
    // throws IllegalStateException.
    if (getChildCount() >= 2) {
      if (findViewById(R.id.highlight_overlay_hide_icon) != null) {
        if (findViewById(R.id.highlight_overlay_show_icon) != null) {
          primaryView = findViewById(R.id.highlight_overlay_hide_icon);
          liveView = findViewById(R.id.highlight_overlay_show_icon);
          secondaryView = findViewById(R.id.highlight_overlay_hide_icon_small);
          // A missing small icon is replaced by an unattached GONE view, so later calls on
          // secondaryView need no null checks.
          if (secondaryView == null) {
            secondaryView = new View(getContext());
            secondaryView.setVisibility(View.GONE);
          }
          actionButton = findViewById(R.id.highlight_overlay_hide_icon_action);
          // Primary clicks go to the dedicated action view when the layout has one, otherwise to
          // the hide icon itself; the live button below follows the same rule.
          if (actionButton != null) {
            actionButton.setOnClickListener(overlayClickListener);
          } else {
            primaryView.setOnClickListener(overlayClickListener);
          }
          secondaryView.setOnClickListener(secondaryClickListener);
          extraButton = findViewById(R.id.highlight_overlay_show_icon_action);
          if (extraButton != null) {
            extraButton.setOnClickListener(liveClickListener);
          } else {
            liveView.setOnClickListener(liveClickListener);
          }
          return;
        }
      }
    }
    throw new IllegalStateException();
  }
  
}
