/*
 * Hosts a Lottie bell animation that shows the follow state by playing or jumping between frame
 * ranges, and recolors its layers through value callbacks. The constructor inflates the layout,
 * loads the light or dark asset and builds the key paths. setFollowState forwards to
 * applyFollowState, which records the state, cancels playback, registers color callbacks for the
 * two ripple layers and the shape fill, and then plays or seeks. The color setters share the state
 * field and re-register the callbacks for the current state; state 0, the starting value, means
 * nothing has been applied yet.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.lottieview.UnpluggedLottieAnimationView;

import unnamed.ActiveFillColorCallback;
import unnamed.AnimationProperty;
import unnamed.BellAnimationListener;
import unnamed.ConstantValueCallback;
import unnamed.FollowButtonView;
import unnamed.FollowCallback;
import unnamed.InactiveFillColorCallback;
import unnamed.KeyPath;
import unnamed.ValueCallbackAdapter;
import unnamed.ViewProvider;

public class LottieBellFollowButton extends FrameLayout implements FollowButtonView, ViewProvider {
  
  UnpluggedLottieAnimationView animationView;
  private final KeyPath shapeFillKeyPath;
  private final KeyPath rippleRightKeyPath;
  private final KeyPath rippleLeftKeyPath;
  private FollowCallback callback;
  public int activeColor;
  public int tintColor;
  /**
   * Last state given to applyFollowState: 2 uses the active fill and frames 0 to 45, while 1 and 3
   * use the inactive fill and frames 45 to 62.
   */
  public int state;
  
  public LottieBellFollowButton(Context c, AttributeSet a, int d) {
    super(c, a, d);
    tintColor = Color.BLACK;
    View.inflate(c, R.layout.gizmo_lottie_following_button, this);
    animationView = (UnpluggedLottieAnimationView) this.findViewById(R.id.following_button);
    // The dark-background flag picks the asset; refreshTheme makes the same choice again.
    String file = (getResources().getBoolean(R.bool.use_dark_background)) ? "lottie/icon_bell_dark.json" : "lottie/icon_bell.json";
    loadAnimation(file);
    animationView.animationListener = new BellAnimationListener(this);
    // "**" matches every layer nested under each ripple layer, so the filter reaches all of them;
    // the fill path matches a Fill inside a Shape group of any top-level layer.
    rippleRightKeyPath = new KeyPath(new String[] {"ripple-right", "**"});
    rippleLeftKeyPath = new KeyPath(new String[] {"ripple-left", "**"});
    shapeFillKeyPath = new KeyPath(new String[] {"*", "Shape", "Fill"});
  }
  
  public LottieBellFollowButton(Context c, AttributeSet a) {
    this(c, a, 0);
  }
  
  public LottieBellFollowButton(Context c) {
    this(c, null);
  }
  
  private final void applyStateTwoFilter() {
    // The ripple color is activeColor, or white when the dark background is used; the fill color
    // is left to ActiveFillColorCallback, which receives this view.
    int color = activeColor;
    if (getResources().getBoolean(R.bool.use_dark_background)) {
      color = Color.WHITE;
    }
    PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    addFilterToKeyPaths(new ConstantValueCallback(filter), new KeyPath[]{rippleRightKeyPath, rippleLeftKeyPath});
    UnpluggedLottieAnimationView animationView = this.animationView;
    KeyPath keyPath = shapeFillKeyPath;
    Integer num = AnimationProperty.COLOR;
    ActiveFillColorCallback fillCallback = new ActiveFillColorCallback(this);
    animationView.addValueCallback(keyPath, num, new ValueCallbackAdapter(fillCallback));
  }
  
  /**
   * Sets the same ripple filter as applyStateTwoFilter, also taken from activeColor; only the fill
   * callback differs.
   */
  private final void applyStateOneThreeFilter() {
    int color = activeColor;
    if (getResources().getBoolean(R.bool.use_dark_background)) {
      color = Color.WHITE;
    }
    PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    addFilterToKeyPaths(new ConstantValueCallback(filter), new KeyPath[]{rippleRightKeyPath, rippleLeftKeyPath});
    UnpluggedLottieAnimationView animationView = this.animationView;
    KeyPath keyPath = shapeFillKeyPath;
    Integer num = AnimationProperty.COLOR;
    InactiveFillColorCallback fillCallback = new InactiveFillColorCallback(this);
    animationView.addValueCallback(keyPath, num, new ValueCallbackAdapter(fillCallback));
  }
  
  private final void addFilterToKeyPaths(ConstantValueCallback composition, KeyPath... keyPaths) {
    // Every key path shares one callback instance, so all of them get the same filter.
    for (KeyPath keyPath : keyPaths) {
      animationView.addValueCallback(keyPath, AnimationProperty.COLOR_FILTER, composition);
    }
  }

  private void loadAnimation(String file) {
    LottieAnimationView view = animationView;
    view.setAnimation(file);
  }

  // Stops a running animation and drops any frame changes still waiting for the composition.
  private void cancelAnimation() {
    LottieAnimationView view = animationView;
    // Cancels unconditionally so queued frame changes are dropped even when nothing is running.
    view.cancelAnimation();
  }

  private void playAnimation() {
    LottieAnimationView view = animationView;
    view.playAnimation();
  }

  public final void applyFollowState(int animationState, boolean toggleTint, boolean force) {
    // Skipping a repeat avoids replaying the animation or re-registering callbacks for an
    // unchanged state; force bypasses the check.
    if (animationState == state && !force) {
      return;
    }
    state = animationState;
    // Cancelling before the frames change keeps a running transition from playing on over the new
    // range.
    cancelAnimation();
    if (animationState == 2) {
      applyStateTwoFilter();
      if (toggleTint) {
          // The animated change plays frames 0 to 45; the non-animated branch jumps straight to
          // 45.
          animationView.setMinAndMaxFrame(0, 45);
          playAnimation();
      } else {
        UnpluggedLottieAnimationView animationView = this.animationView;
        // While no composition is loaded, the end frame is queued to run once it loads.
        animationView.setFrame(45);
      }
      return;
    }
    // States other than 1, 2 and 3 only record the state and cancel playback. Example: going from
    // 2 to 3 with animate plays 45 to 62; without it the range becomes 0 to 62 and the view jumps
    // to 62.
    if (animationState == 3 || animationState == 1) {
      applyStateOneThreeFilter();
      if (toggleTint) {
          animationView.setMinAndMaxFrame(45, 62);
          playAnimation();
      } else {
        UnpluggedLottieAnimationView animationView = this.animationView;
        // The range is reset to 0 to 62 before the seek, replacing any range an earlier animated
        // change may have left, such as 0 to 45.
        animationView.setMinAndMaxFrame(0, 62);
        animationView.setFrame(62);
      }
    }
  }

  public final View getView() {
    return this;
  }
  
  /**
   * Only reloads the asset and leaves state unchanged, so setFollowState with the same state
   * returns early; only applyFollowState with force set re-runs the filters and the frame.
   */
  public final void refreshTheme() {
    String file = (getResources().getBoolean(R.bool.use_dark_background)) ? "lottie/icon_bell_dark.json" : "lottie/icon_bell.json";
    loadAnimation(file);
  }
  
  public final void setCallback(FollowCallback cb) { 
    if (callback == null && cb != null) {
      callback = cb;
    }
  }
  
  public final void setClickListener(OnClickListener cb) {
    setOnClickListener(cb);  
  }
  
  /**
   * No-op, because this view keeps no inactive color.
   */
  public final void setInactiveColor(int color) {}
  
  public final void setTintColor(int color) {
    tintColor = color;
    // Re-registers the callbacks for the current state so a new tint applies without a state
    // change; state 0 has nothing to redo, and any state other than 2 gets the inactive set.
    switch (state) {
      case 2:
        applyStateTwoFilter();
        break;
      case 0:
        break;
      default:
        applyStateOneThreeFilter();
    }

  }
  
  public final void setHighlighted(boolean toggle) {}
  
  public final void setActiveColor(int color) {
    activeColor = color;
    // Same outcome as the switch in setTintColor: case 2 falls through into case 0's break, so
    // only the default branch and case 2 reapply.
    switch (state) {
      default:
        applyStateOneThreeFilter();
        break;
      case 2:
        applyStateTwoFilter();
      case 0:
        break;
    }
  }
  
  public final void setDescription(CharSequence t) {
    setContentDescription(t);
  }
  
  public final void setFollowState(int state, boolean animate) {
    // animate becomes toggleTint and force is false, so the same state given twice is ignored.
    applyFollowState(state, animate, false);
  }
  
  protected final void onDetachedFromWindow() {
    if (animationView.isAnimating()) {
      cancelAnimation();
    }
    super.onDetachedFromWindow();
  }

  
}
