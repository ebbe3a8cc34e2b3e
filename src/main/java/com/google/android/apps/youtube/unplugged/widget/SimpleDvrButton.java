/*
 * A FrameLayout that inflates a ring, a circle and an icon, lays a RecordingActivityIndicator over
 * them, and maps each FollowView call onto those views. Color setters compare against the last
 * applied ARGB value in outerColor, innerColor or iconColor. Without animation they tint the
 * drawable at once; with animation they hand the old and new values to an ObjectAnimator that
 * writes through a custom Property. bindState stores the model that getModel and getActions read
 * back.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.HintRenderer;
import unnamed.BackgroundColorProperty;
import unnamed.BorderColorProperty;
import unnamed.FollowState;
import unnamed.FollowView;
import unnamed.IconColorProperty;
import unnamed.MediaItemInput;
import unnamed.RendererHolder;

public class SimpleDvrButton extends FrameLayout implements FollowView {

  public static final int NO_STATE = 0;
  /**
   * Each property goes to one animator below with this view as target, so interpolated colors are
   * written through it.
   */
  private static final Property OUTER_COLOR_PROPERTY =  new BackgroundColorProperty(Integer.class);
  private static final Property INNER_COLOR_PROPERTY = new BorderColorProperty(Integer.class);
  private static final Property ICON_COLOR_PROPERTY = new IconColorProperty(Integer.class);

  /**
   * Read once from an integer resource and used as the duration of the circle scale animation.
   */
  private final int animationDuration;
  public final View ringView;
  public final View circleView;
  public final ImageView iconView;
  private final RecordingActivityIndicator recordingIndicator;
  private final ObjectAnimator outerColorAnimator;
  private final ObjectAnimator innerColorAnimator;
  private final ObjectAnimator iconColorAnimator;

  /**
   * Start as black, matching the single value each animator is created with; the setters compare
   * against these to skip unchanged colors.
   */
  public int outerColor = Color.BLACK;
  public int innerColor = Color.BLACK;
  public int iconColor = Color.BLACK;
  private MediaItemInput dvrItem;

  public SimpleDvrButton(Context context) {
    this(context, null);
  }

  public SimpleDvrButton(Context context, AttributeSet attrs) {
    this(context, attrs, NO_STATE);
  }

  public SimpleDvrButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToRoot true the returned view is this frame, so the lookups below search the
    // inflated children.
    View view = inflater.inflate(2131624295, this, true);
    ringView = view.findViewById(2131428196);
    circleView = view.findViewById(2131428195);
    iconView = view.findViewById(2131428198);
    // Added last, so it draws above the inflated children.
    recordingIndicator = new RecordingActivityIndicator(context, attrs);
    recordingIndicator.setLayoutParams(
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(recordingIndicator);
    animationDuration = getResources().getInteger(2131492896);

    outerColorAnimator = ObjectAnimator.ofArgb(this, OUTER_COLOR_PROPERTY, outerColor);
    innerColorAnimator = ObjectAnimator.ofArgb(this, INNER_COLOR_PROPERTY, innerColor);
    iconColorAnimator = ObjectAnimator.ofArgb(this, ICON_COLOR_PROPERTY, iconColor);

  }

  @Override
  public final View getView() {
    return this;
  }

  @Override
  public final HintRenderer getActions() {
    // Returns null with no bound model. A missing holder falls back to
    // RendererHolder.DEFAULT_INSTANCE, and the renderer is cast to HintRenderer only when the case
    // number matches.
    if (dvrItem != null) {
      RendererHolder renderer = dvrItem.rendererHolder;
      if (renderer == null) {
        renderer = RendererHolder.DEFAULT_INSTANCE;
      }
      if (renderer.rendererCase == 102716411) {
        renderer = dvrItem.rendererHolder;
        if (renderer == null) {
          renderer = RendererHolder.DEFAULT_INSTANCE;
        }
        return renderer.rendererCase == 102716411
            ? (HintRenderer) renderer.renderer
            : HintRenderer.DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  @Override
  public final MediaItemInput getModel() {
    return dvrItem;
  }

  @Override
  public final void reset() {}

  @Override
  public final void setChecked(boolean isChecked) {
    recordingIndicator.onResult(isChecked);
  }

  @Override
  public final void setCount(int resid) {
    setContentDescription(getResources().getString(resid));
  }

  @Override
  public final void setCountLabel(int resid) {
    iconView.setImageResource(resid);
  }

  @Override
  public final void bindState(MediaItemInput model) {
    dvrItem = model;
  }

  @Override
  public final void setFollowState(FollowState state, boolean isAnimated) {
  }

  @Override
  public final void setFollowedWithAnimation(boolean followed, boolean isAnimated) {
    // Followed shows the circle at full size (1) and unfollowed shrinks it to nothing (0); the
    // animated path reaches the same scale over animationDuration.
    float scaleTo = followed == true ? 1 : 0;
    if (isAnimated) {
      circleView.animate().scaleX(scaleTo).scaleY(scaleTo).setDuration(animationDuration).start();
    } else {
      circleView.setScaleX(scaleTo);
      circleView.setScaleY(scaleTo);
    }
  }

  @Override
  public final void setIcon(int size) {
    LayoutParams layoutParams = (LayoutParams) recordingIndicator.getLayoutParams();
    layoutParams.setMargins(size, size, size, size);
    recordingIndicator.setLayoutParams(layoutParams);
  }

  @Override
  public final void setCountWithAnimation(int newCount, boolean isAnimated) {
    // The int is treated as an ARGB color for the ring. Only the immediate path records it in
    // innerColor; the animated path starts from the stored value.
    if (newCount != innerColor) {
      if (!isAnimated) {
        innerColor = newCount;

        if (ringView.getBackground() != null) {
          // SRC_IN recolors the drawable within its own shape.
          ringView.getBackground().setColorFilter(newCount, PorterDuff.Mode.SRC_IN);
        }
      } else {
        innerColorAnimator.setIntValues(innerColor, newCount);
        innerColorAnimator.start();
      }
    }
  }

  @Override
  public final void setCountLabelWithAnimation(int colorArgb, boolean isAnimated) {

    // Same pattern for the icon, animating from iconColor.
    if (colorArgb != iconColor) {
      if (isAnimated) {
        iconColorAnimator.setIntValues(iconColor, colorArgb);
        iconColorAnimator.start();
      } else {
        iconColor = colorArgb;
        iconView.setColorFilter(colorArgb, PorterDuff.Mode.SRC_IN);
      }
    }
  }

  @Override
  public final void setHidden(boolean isHidden) {
    // Nothing happens while outerColor is already black. Otherwise the circle turns black at once
    // when not hidden, or is animated to black when hidden.
    if (outerColor == Color.BLACK) {
      return;
    }
    if (!isHidden) {
      outerColor = Color.BLACK;
      if (circleView.getBackground() != null) {
        circleView.getBackground().setColorFilter(outerColor, PorterDuff.Mode.SRC_IN);
      }
    } else {
      outerColorAnimator.setIntValues(outerColor, Color.BLACK);
      outerColorAnimator.start();
    }
  }

  @Override
  public final void setMuted(boolean on) {
    // Turning on makes the indicator visible and calls startAnimation. Turning off calls
    // stopAnimation(true) if it is recording, or only clears wasAnimating if not. The indicator is
    // then made INVISIBLE, so it keeps its place in the layout.
    RecordingActivityIndicator indicator = recordingIndicator;
    if (!on) {
      if (!indicator.recording) {
        indicator.wasAnimating = false;
      } else {
        indicator.stopAnimation(true);
      }
      indicator.setVisibility(INVISIBLE);
    } else {
      indicator.setVisibility(VISIBLE);
      indicator.startAnimation();
    }
  }

  @Override
  public final void setRecording(boolean on) {
    // GONE, not INVISIBLE, so a hidden ring takes no layout space.
    if (ringView != null) {
      ringView.setVisibility(on ? VISIBLE : GONE);
    }
  }

  @Override
  public final void setOnFollowClickListener(OnClickListener listener) {
    setOnClickListener(listener);
  }
}
