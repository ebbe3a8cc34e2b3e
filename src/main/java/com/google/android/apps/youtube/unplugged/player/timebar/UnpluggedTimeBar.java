/*
 * Draws a player time bar that, for live streams, measures gap widths, time labels, bar color and
 * taps against a seek window instead of the plain start and end times. Each of these methods casts
 * the model to TimeBarModel and applies the same live test: the stream type is LIVE, seekWindow is
 * non-null, and windowStart and windowEnd are positive. init builds the paints and measures the
 * live label once. onMeasure sizes barBounds, which draw fills behind the bar before either
 * drawing the label text or showing the badge and placing this view after its container. A tap
 * released on the label area publishes a BooleanStateEvent, updateBadge recolors the label or
 * badge, and createActions subscribes to a state stream and returns the observer as a one-item
 * list.
 */
package com.google.android.apps.youtube.unplugged.player.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;

import unnamed.ScrubStateTracker;
import unnamed.ActionSource;
import unnamed.AppFont;
import com.google.common.collect.RegularImmutableList;
import unnamed.TimeBarAnimator;
import unnamed.BooleanStateProvider;
import unnamed.BooleanStateEvent;
import unnamed.CallbackObserver;
import unnamed.ClientConfig2;
import unnamed.ComponentRegistry;
import unnamed.Components;
import unnamed.ContextComponents;
import unnamed.Exceptions;
import unnamed.LiveVideoTimeEvent;
import unnamed.MutableIntHolder;
import unnamed.PlayerStateSource;
import unnamed.PlayerStateStreams;
import com.google.common.collect.ImmutableList;
import unnamed.ScreenUtils;
import unnamed.ShortDurationConsumer;
import unnamed.StateStream;
import unnamed.bvnb;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.PlaybackType;
import unnamed.StringConcat;
import unnamed.ThemeColors;
import unnamed.UnpluggedTimeBarAnimator;
import unnamed.TimeBarBinder;
import unnamed.TimeBarErrorConsumer;
import unnamed.TimeBarModel;
import unnamed.TimeBarListener;
import unnamed.TimeFormats;

public class UnpluggedTimeBar extends TimeBar implements ActionSource {
  public ClientConfig2 controller;
  public TextBadgeView badge;
  public ViewGroup badgeContainer;
  public UnpluggedTimeBarAnimator progressDrawer;
  public ComponentRegistry eventBus;
  /**
   * Full drawable width between the paddings and horizontal insets, with timeBarBounds' vertical
   * extent; set in onMeasure and filled with barPaint by draw.
   */
  Rect barBounds;
  /**
   * Bounds of the live_time string, measured once in init; onTouchEvent sizes the tap area around
   * the label from its width and height.
   */
  Rect textBounds;
  private Paint barPaint;
  Paint textPaint;
  /**
   * Last tint applied to the badge background, or Integer.MIN_VALUE when the badge has no
   * background to tint.
   */
  final MutableIntHolder badgeState = new MutableIntHolder();

  /**
   * The bar's scrub tracker under the name the controls overlay reaches it by (its scrub listeners
   * are added to and removed from {@code scrubListeners.listeners}): the same object as
   * {@link #scrubber}.
   */
  public final ScrubStateTracker scrubListeners = scrubber;

  public UnpluggedTimeBar(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  public UnpluggedTimeBar(Context context, TimeBarListener styledAttributes) {
    super(context, styledAttributes);
    init();
  }

  /**
   * Undoes what draw does when it shows the badge: hides the container and the badge and anchors
   * this view back to the parent's start. It does nothing unless both views are set, and it needs
   * RelativeLayout layout params.
   */
  private final void resetBadgeLayout() {
    ViewGroup container = badgeContainer;
    if (container != null && badge != null) {
      container.setVisibility(View.GONE);
      badge.setVisibility(View.GONE);
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
      lp.removeRule(RelativeLayout.END_OF);
      lp.addRule(RelativeLayout.ALIGN_PARENT_START);
      setLayoutParams(lp);
    }
  }

  private final void init() {
    TimeBarBinder binder = (TimeBarBinder) TimeBarBinder.class.cast(Components.unwrap(
        ContextComponents.forContext(getContext())));
    binder.attach(this);
    barBounds = new Rect();
    barPaint = new Paint();
    textBounds = new Rect();
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTypeface(AppFont.ROBOTO_BLACK.createTypeface(getContext(), 0));
    textPaint.setShadowLayer(6.0f, 1, 1, ThemeColors.resolveColor(getContext(),
        2130971013));
    // Worked example: at density 2.0, 12dp gives (int) 24.5 = 24 px, and a font scale of 1.3 makes
    // the text size 31.2 px.
    float fontScale = getResources().getConfiguration().fontScale;
    int ignored = ScreenUtils.UNSET;
    // 12dp converted to pixels, scaled by the user's font scale.
    textPaint.setTextSize(fontScale * (int) (displayMetrics.density * 12.0f + 0.5));
    textPaint.setTextAlign(Paint.Align.CENTER);
    String timeString = getResources().getString(R.string.live_time);
    // The measured bounds assume the text size set above, so the size has to be set before this
    // call.
    textPaint.getTextBounds(timeString, 0, timeString.length(), textBounds);
    overlayEnabled = true;
    setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    controller.initialize();
  }

  // Portion of the bar taken by the gap before the seekable window.
  @Override
  protected final int getProgressWidth() {
    // Returns the share of barBounds' width that matches the time from the window start to the
    // seek window's start. It returns 0 for non-live models and when the combined length is not
    // positive.
    TimeBarModel timeBarModel = (TimeBarModel) model;
    int progressWidth = barBounds.width();
    if (timeBarModel.streamType != PlaybackType.LIVE || timeBarModel.seekWindow == null
        || timeBarModel.windowStart <= 0
        || timeBarModel.windowEnd <= 0) {
      return 0;
    }

    long startGap = Math.max(0, timeBarModel.seekWindow.startPositionUtcMillis - timeBarModel
        .windowStart);
    long endGap = Math.max(0, timeBarModel.windowEnd - timeBarModel.seekWindow.endPositionUtcMillis);
    long duration = timeBarModel.getEndTime() - timeBarModel.getStartTime();
    long totalDuration = duration + (startGap + endGap);
    if (totalDuration > 0) {
      // Example: a 1000 px bar, a startGap of 10,000 ms, an endGap of 0 and a duration of 90,000
      // ms give a total of 100,000, so this is 1000 * 0.1 = 100 px.
      progressWidth = (int) (progressWidth * (startGap / (float) totalDuration));
    } else {
      progressWidth = 0;
    }
    return progressWidth;
  }

  // Portion of the bar taken by the gap after the seekable window.
  @Override
  protected final int getBufferWidth() {
    // Mirror of getProgressWidth that uses the gap between the seek window's end and windowEnd, so
    // the two widths together with the duration's share add up to the bar.
    TimeBarModel timeBarModel = (TimeBarModel) model;
    int progressWidth = barBounds.width();
    if (timeBarModel.streamType != PlaybackType.LIVE
        || timeBarModel.seekWindow == null || timeBarModel.windowStart <= 0
        || timeBarModel.windowEnd <= 0) {
      return 0;
    }
    long startGap = Math.max(0, timeBarModel.seekWindow.startPositionUtcMillis - timeBarModel
        .windowStart);
    long endGap = Math.max(0, timeBarModel.windowEnd - timeBarModel.seekWindow.endPositionUtcMillis);
    long duration = timeBarModel.getEndTime() - timeBarModel.getStartTime();
    long totalDuration = duration + (startGap + endGap);
    if (totalDuration > 0) {
      progressWidth = (int) (progressWidth * (endGap / (float)
          totalDuration));
    } else {
      progressWidth = 0;
    }
    return progressWidth;
  }

  @Override
  public final int getRefreshDelay() {
    return 1000;
  }

  /**
   * The ActionSource priority: the value getRefreshDelay() gives, which is the 1000 every other
   * ActionSource returns from getPriority (this file's only int override, under the name TimeBar
   * declares).
   */
  @Override
  public final int getPriority() {
    return getRefreshDelay();
  }

  @Override
  public final ImmutableList createActions(PlayerStateStreams streams) {
    // Subscribes a CallbackObserver to the response store's state stream. Values go to a
    // ShortDurationConsumer bound to this bar, and errors go to TimeBarErrorConsumer.
    StateStream isLive = streams.responseStore.getStreams().stateStream;
    CallbackObserver observer = new CallbackObserver(new ShortDurationConsumer
        (this), new TimeBarErrorConsumer(),
        bvnb.c);
    try {
      SubscribeHook hook = ErrorReporter6.onSubscribe;
      isLive.subscribeInternal(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    // Builds the one-item result by hand. The loop checks only index 0 for null before the array
    // is wrapped as an immutable list of length 1.
    Object[] subscriptions = new Object[1];
    subscriptions[0] = observer;
    for (int i = 0; i <= 0; i++) {
      if (subscriptions[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    return new RegularImmutableList(subscriptions, 1);
  }

  @Override
  public final void draw(Canvas canvas) {
    PlayerStateSource timeBarModel = model;
    TimeBarModel liveModel = (TimeBarModel) timeBarModel;
    // The badge or label handling runs only when the live test passes and the position is ahead of
    // the buffered position. Otherwise the view just draws as its parent does.
    if (liveModel.streamType == PlaybackType.LIVE
        && liveModel.seekWindow != null && liveModel.windowStart > 0
        && liveModel.windowEnd > 0
        && timeBarModel.getPosition() - model.getBufferedPosition()
        > 0) {
      canvas.drawRect(barBounds, barPaint);
      TimeBarModel barModel = (TimeBarModel) model;
      if (getVisibility() == View.VISIBLE && barModel.getHasLiveWindow()) {
        // Without a badge view, the live label is drawn centered on the bar's right end. It is
        // raised above the bar by the scrubber size divided by density, rounded, plus 2 × density,
        // rounded; onTouchEvent uses the same offset for its tap area.
        if (badge == null || badgeContainer == null) {
          String timeString = getResources().getString(R.string.live_time);
          int ignored = ScreenUtils.UNSET;
          float scrubberDp = scrubberSize / displayMetrics.density;
          float density = displayMetrics.density;
          canvas.drawText(timeString, timeBarBounds.right,
              timeBarBounds.top - ((int) (scrubberDp + 0.5f) + (int) (density + density + 0.5)),
              textPaint);
        } else {
          // With a badge, both views are shown and this view is laid out after the badge container
          // in place of the start alignment, which resetBadgeLayout later restores.
          badgeContainer.setVisibility(View.VISIBLE);
          badge.setVisibility(View.VISIBLE);
          int badgeContainerId = badgeContainer.getId();
          RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
          lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
          lp.addRule(RelativeLayout.END_OF, badgeContainerId);
          setLayoutParams(lp);
        }
      } else {
        resetBadgeLayout();
      }
      super.draw(canvas);
    } else {
      super.draw(canvas);
    }
  }

  protected final String formatTime(long timeMillis) {
    // When the live test passes and no update is available, the time is clamped to the range 0 to
    // windowEnd − windowStart. For example, with a one-hour window (3,600,000 ms), a time of
    // 4,000,000 ms is formatted as 3,600,000. In every other case only negative values are raised
    // to 0.
    TimeBarModel barModel = (TimeBarModel) model;
    if (barModel.streamType != PlaybackType.LIVE
        || barModel.seekWindow == null || barModel.windowStart <= 0
        || barModel.windowEnd <= 0
        || barModel.updateAvailable) {
      return TimeFormats.formatTime(Math.max(0, timeMillis));
    } else {
      long time = Math.max(0, timeMillis);
      TimeBarModel windowModel = (TimeBarModel) model;
      long end = windowModel.windowEnd - windowModel.windowStart;
      long min = Math.min(time, end);
      return TimeFormats.formatTime(min);
    }
  }

  @Override
  public final String getElapsedText() {
    TimeBarModel barModel = (TimeBarModel) model;
    // For live models, elapsed time is the seek window's current UTC position minus windowStart;
    // otherwise it is the position minus the start time.
    return formatTime(barModel.streamType == PlaybackType.LIVE
        && barModel.seekWindow != null && barModel.windowStart > 0 && barModel
        .windowEnd > 0
        ? barModel.seekWindow.currentPositionUtcMillis - barModel.windowStart
        : barModel.getPosition() - barModel.getStartTime());
  }

  @Override
  public final String getDescriptionText() {
    return getContext().getResources()
        .getString(R.string.timebar_description_template, getElapsedText(), getDurationText());
  }

  @Override
  public final String getPositionText() {
    long scrubPosition = getScrubPosition();
    TimeBarModel barModel = (TimeBarModel) model;
    // For live models, the scrub position is turned into a UTC time by shifting the current UTC
    // position by its distance from sequenceNumber, and windowStart is then subtracted. Example:
    // current 10,000, sequenceNumber 5,000, scrub 4,000 and windowStart 2,000 give 10,000 − 1,000
    // − 2,000 = 7,000.
    return formatTime(barModel.streamType == PlaybackType.LIVE
        && barModel.seekWindow != null && barModel.windowStart > 0 && barModel
        .windowEnd > 0
        ? (barModel.seekWindow.currentPositionUtcMillis
            - (barModel.seekWindow.sequenceNumber - scrubPosition))
        - barModel.windowStart
        : scrubPosition - barModel.getStartTime());
  }

  @Override
  public final String getDurationText() {
    TimeBarModel barModel = (TimeBarModel) model;
    // For live models the duration is the full window, windowEnd − windowStart, so it matches the
    // clamp used in formatTime.
    return formatTime(barModel.streamType == PlaybackType.LIVE
        && barModel.seekWindow != null && barModel.windowStart > 0 && barModel
        .windowEnd > 0
        ? barModel.windowEnd - barModel.windowStart
        : barModel.getEndTime() - barModel.getStartTime());
  }

  @Override
  protected final void makeFocusable() {
    setFocusable(true);
  }

  public final void updateBadge(BooleanStateProvider stateProvider) {
    // Without a badge, only the drawn label's text color changes: primary when enabled, secondary
    // when not. With a badge, the tint and the content description change instead.
    boolean isLive = stateProvider.isEnabled();
    if (badge == null) {
      int color = isLive
          ? R.attr.ytOverlayTextPrimary
          : R.attr.ytOverlayTextSecondary;
      textPaint.setColor(ThemeColors.resolveColor(
          getContext(), color));
    } else {
      int tintColor;
      final int stringId;
      if (isLive) {
        tintColor = ThemeColors.resolveColor(getContext(),
            R.attr.ytMonochromeBadgeBackground);
        stringId = R.string.auto_format_action_record;
      } else {
        tintColor = ThemeColors.resolveColor(getContext(),
            R.attr.ytMonochromeBadgeBackgroundInactive);
        stringId = R.string.auto_format_action_view;
      }
      MutableIntHolder mutableIntHolder = badgeState;
      View badgeView = badge;
      // The tint is applied with SRC_ATOP together with the color's own alpha. When there is no
      // background, the MIN_VALUE sentinel is stored in place of the color.
      if (badgeView != null && badgeView.getBackground() != null) {
        badgeView.getBackground().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        badgeView.getBackground().setAlpha(Color.alpha(tintColor));
      } else {
        tintColor = Integer.MIN_VALUE;
      }
      mutableIntHolder.value = tintColor;
      badge.setContentDescription(getResources().getString(stringId));
    }
  }

  @Override
  public final void updateBarColor() {
    TimeBarModel barModel = (TimeBarModel) model;
    // When a live position falls outside windowStart to windowEnd, the color is left unchanged
    // unless the user is scrubbing. Skipping also leaves barPaint with its previous color.
    if (barModel.streamType == PlaybackType.LIVE
        && barModel.seekWindow != null && barModel.windowStart > 0 && barModel
        .windowEnd > 0) {
      LiveVideoTimeEvent seekWindow = barModel.seekWindow;
      long currentPositionUtcMillis = seekWindow.currentPositionUtcMillis;
      long windowStart = barModel.windowStart;
      long windowEnd = barModel.windowEnd;
      if (currentPositionUtcMillis < windowStart || currentPositionUtcMillis > windowEnd) {
        if (!scrubber.isScrubbing) {
          return;
        }
      }
    }
    super.updateBarColor();
    // barPaint follows the model's overlay color after the parent has updated its own colors.
    barPaint.setColor(((TimeBarModel) model).overlayColor);
  }

  @Override
  protected final TimeBarAnimator createView(int max, int current) {
    // Keeps the created animator in progressDrawer as well as returning it to the parent.
    return progressDrawer = new UnpluggedTimeBarAnimator(this, max, current);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    // The parent's result is returned unchanged; a release on the live label only adds a published
    // event.
    boolean onTouchEvent = super.onTouchEvent(motionEvent);
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      Point point = resolveTouchPosition(motionEvent);
      float x = point.x;
      float y = point.y;
      Rect rect = new Rect();
      Rect bounds = timeBarBounds;
      // The tap area is the label's measured width, centered on the bar's right end. For example,
      // a 40 px label gives right − 20 to right + 20. Vertically it runs from above the label,
      // using the same offset as draw, to the same distance below the bar.
      rect.left = bounds.right - (textBounds.width() / 2);
      rect.right = bounds.right + (textBounds.width() / 2);
      int top = bounds.top - textBounds.height();
      DisplayMetrics metrics = displayMetrics;
      int ignored = ScreenUtils.UNSET;
      float scrubberPx = scrubberSize;
      float scrubberDp = scrubberPx / metrics.density;
      float density = metrics.density;
      rect.top = top - ((int) (scrubberDp + 0.5f) + (int) (density + density + 0.5));
      rect.bottom = bounds.bottom + ((int) (scrubberDp + 0.5f) + (int) (density + density + 0.5));
      if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
        TimeBarModel barModel = (TimeBarModel) model;
        if (barModel.streamType == PlaybackType.LIVE
            && barModel.seekWindow != null
            && barModel.windowStart > 0 && barModel.windowEnd > 0) {
          // Publishes an enabled event through the registry's BooleanStateProvider, but only while
          // the live test passes.
          eventBus.getComponent(BooleanStateProvider.class)
              .publish(new BooleanStateEvent(true, true));
        }
      }
    }
    return onTouchEvent;
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int left = getPaddingLeft() + horizontalInset;
    // getDefaultSize returns the measured spec size for AT_MOST and EXACTLY specs. The bar's right
    // edge is that width less the right padding and the inset.
    int right = getDefaultSize(0, widthMeasureSpec) - getPaddingRight() - horizontalInset;
    Rect bounds = timeBarBounds;
    barBounds.set(left, bounds.top, right, bounds.bottom);
  }

  @Override
  public final void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // A hidden or gone bar must not leave the badge shown or keep this view anchored after its
    // container, so the layout is reset here as well as in draw.
    if (visibility != View.VISIBLE) {
      resetBadgeLayout();
    }
  }
}
