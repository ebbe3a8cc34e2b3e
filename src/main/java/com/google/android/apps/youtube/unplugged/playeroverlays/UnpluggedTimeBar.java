/*
 * Draws and labels a media time bar that, in streaming mode, lays its progress and live-ad markers
 * over a display window from windowStartMs to windowEndMs instead of startTimeMs to endTimeMs.
 * Every text getter and drawing step first asks TimelineUtil.isStreaming about the shared state,
 * cast to PlayerTimelineState, and then picks one of the two time bases. Video time events become
 * LivePositionEvents on the injected event bus. The LivePositionEvent handler recolours the live
 * label, which draw paints above the end of the bar when the stream is live but not at its head.
 * onMeasure must run before draw so that trackBounds has a size.
 */
package com.google.android.apps.youtube.unplugged.playeroverlays;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.player.overlay.TimeBar;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

import java.util.Map;

import unnamed.ColorUtil;
import unnamed.ContextUtil;
import unnamed.EventBus;
import unnamed.Inject;
import unnamed.HasComponentInjector;
import unnamed.LivePositionEvent;
import unnamed.MarkerType;
import unnamed.PlayerTimelineState;
import unnamed.Subscribe;
import unnamed.TimeBarInjector;
import unnamed.TimelineThresholds;
import unnamed.TimelineUtil;
import unnamed.Typefaces;
import unnamed.UiThemeConfig;
import unnamed.VideoTimeEvent;

public class UnpluggedTimeBar extends TimeBar {

  /**
   * Filled by init through the application's injector; handleVideoTimeEvent and onTouchEvent post
   * to it.
   */
  @Inject
  public EventBus eventBus;

  /**
   * Full-width track, set in onMeasure from the padded view width and the vertical span of
   * progressBounds; it is also the width base for the played, buffered and marker widths.
   */
  private Rect trackBounds;
  private Paint trackPaint;

  /**
   * Paint for the live label; its colour is set only by handlePlayerLivePositionStateEvent.
   */
  private Paint labelPaint;
  /**
   * Measured size of the live label text, used to size the tap area in onTouchEvent.
   */
  private Rect textBounds;

  public UnpluggedTimeBar(Context context, UiThemeConfig uiThemeConfig) {
    super(context, uiThemeConfig);
    init();
  }

  public UnpluggedTimeBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Both constructors call this after super, so the injected bus and the paints exist before any
   * event or draw. The cast chain needs the application to implement HasComponentInjector with a
   * TimeBarInjector as its injector, otherwise it throws ClassCastException.
   */
  private final void init() {
    ((TimeBarInjector) ((HasComponentInjector) ContextUtil.getApplication(getContext()))
        .getInjector()).inject(this);

    trackBounds = new Rect();
    trackPaint = new Paint();
    textBounds = new Rect();
    labelPaint = new Paint();

    labelPaint =
        new Paint(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setTypeface(Typefaces.ROBOTO_BLACK.getTypeface(getContext(), 0));
    labelPaint.setShadowLayer(6, 1, 1, Color.parseColor("#50000000"));
    Paint paint = labelPaint;
    DisplayMetrics displayMetrics = metrics;
    // metrics comes from the superclass, and the text size below can't be worked out without it.
    if (displayMetrics == null) {
      throw new NullPointerException();
    }
    // Twelve density-independent units rounded to pixels: at density 1.5, 12 * 1.5 + 0.5 = 18.5,
    // which truncates to 18.
    paint.setTextSize((int) (12 * displayMetrics.density + 0.5));
    labelPaint.setTextAlign(Paint.Align.CENTER);

    String liveText = getResources().getString(R.string.unplugged_watch_live);
    // Measured once, with the final typeface and size, so textBounds matches the label as it is
    // drawn.
    labelPaint.getTextBounds(liveText, 0, liveText.length(), textBounds);
    customDrawing = true;
  }

  @Subscribe
  public void handlePlayerLivePositionStateEvent(LivePositionEvent event) {
    // Red when at the live head, white otherwise.
    if (event.atLiveHead) {
      labelPaint.setColor(ColorUtil.getColor(getContext(), R.color.ytm_unplugged_red));
    } else {
      labelPaint.setColor(ColorUtil.getColor(getContext(), R.color.ytm_unplugged_white));
    }
  }

  /**
   * The time left until the end sets the live state through two thresholds. At or below
   * nearLiveThresholdMs it posts true, and at or above behindLiveThresholdMs it posts false.
   * Between the two nothing is posted, so the last posted state stands. For example, endTimeMs
   * 60000 and currentTimeMs 58500 leave 1500 ms.
   */
  @Subscribe
  public void handleVideoTimeEvent(VideoTimeEvent event) {
    long duration = event.endTimeMs - event.currentTimeMs;

    if (duration <= TimelineThresholds.nearLiveThresholdMs) {
      eventBus.post(EventBus.defaultKey, new LivePositionEvent(true), false);
    } else if (duration >= TimelineThresholds.behindLiveThresholdMs) {
      eventBus.post(EventBus.defaultKey, new LivePositionEvent(false), false);
    }
  }

  /**
   * Streaming shows the window length, otherwise endTimeMs - startTimeMs; formatTime clamps either
   * one.
   */
  @Override
  public final String getDurationText() {
    if (TimelineUtil.isStreaming((PlayerTimelineState) state)) {
      PlayerTimelineState playerState = (PlayerTimelineState) state;
      return formatTime(playerState.windowEndMs - playerState.windowStartMs);
    } else {
      return formatTime(((PlayerTimelineState) state).endTimeMs - ((PlayerTimelineState) state).startTimeMs);
    }
  }

  @Override
  public final String getMaxTimeText() {
    if (TimelineUtil.isStreaming((PlayerTimelineState) state)) {
      PlayerTimelineState playerState = (PlayerTimelineState) state;
      // How far the stream position lies into the window, or 0 while no stream position is known.
      long streamingMaxTimeMs =
          playerState.streamPosition == null
              ? 0
              : playerState.streamPosition.positionMs - playerState.windowStartMs;

      return formatTime(streamingMaxTimeMs);
    } else {
      // The non-streaming maximum is the seekable end measured from startTimeMs.
      return formatTime(((PlayerTimelineState) state).seekableEndTimeMs - ((PlayerTimelineState) state).startTimeMs);
    }
  }

  @Override
  public final String getCurrentTimeText() {
    if (TimelineUtil.isStreaming((PlayerTimelineState) state)) {
      PlayerTimelineState playerState = (PlayerTimelineState) state;
      long now = getScrubberTimeMs();

      long thumbTimeMs;
      if (playerState.streamPosition == null) {
        thumbTimeMs = 0;
      } else {
        // Shifts the stream position by the gap between its reference time and the scrubber time,
        // then measures it from the window start. Example: referenceTimeMs 5000 and scrubber 4000
        // give a latency of 1000, positionMs 9000 becomes 8000, and with windowStartMs 2000 the
        // label shows 6000 ms.
        long latency = playerState.streamPosition.referenceTimeMs - now;
        long adjustedPtsMs = playerState.streamPosition.positionMs - latency;
        thumbTimeMs = adjustedPtsMs - playerState.windowStartMs;
      }

      return formatTime(thumbTimeMs);
    } else {
      return formatTime(getScrubberTimeMs() - ((PlayerTimelineState) state).startTimeMs);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The superclass handles the event first and its result is returned unchanged; the live-label
    // tap check below only adds a post.
    boolean isTouchEventConsumed = super.onTouchEvent(event);

    if (TimelineUtil.isStreaming((PlayerTimelineState) state)
        && event.getAction() == MotionEvent.ACTION_UP) {
      Point pos = super.getTouchPoint(event);
      float x = pos.x;
      float y = pos.y;

      // Touch area around the live label drawn above the end of the progress bar.
      Rect touchRect = new Rect();
      touchRect.left = progressBounds.right - textBounds.width() / 2;
      touchRect.right = progressBounds.right + textBounds.width() / 2;
      // The vertical gap is scrubberRadius divided by density and rounded, plus 2 density units
      // rounded. Draw uses the same offset for the label baseline, so the tap area covers the
      // label and reaches below the bar by that gap.
      touchRect.top =
          progressBounds.top
              - textBounds.height()
              - (int) (scrubberRadius / metrics.density + 0.5f)
              - (int) (2 * metrics.density + 0.5);
      touchRect.bottom =
          progressBounds.bottom
              + (int) (scrubberRadius / metrics.density + 0.5f)
              + (int) (2 * metrics.density + 0.5);

      boolean touchInRegion =
          x >= touchRect.left && x <= touchRect.right && y >= touchRect.top && y <= touchRect.bottom;

      if (touchInRegion) {
        // On release inside the area, posts a LivePositionEvent built with no arguments.
        eventBus.post(EventBus.defaultKey, new LivePositionEvent(), false);
      }
    }

    return isTouchEventConsumed;
  }

  @Override
  public void draw(Canvas canvas) {
    // Streaming drawing happens only when the state spans a positive time range. The track is
    // drawn before super.draw, so the superclass content paints over it.
    if (TimelineUtil.isStreaming((PlayerTimelineState) state)
        && state.getMaxTime() - state.getMinTime() > 0) {
      canvas.drawRect(trackBounds, trackPaint);

      if (((PlayerTimelineState) state).isLive
          && !((PlayerTimelineState) state).atLiveHead) {
        canvas.drawText(
            getResources().getString(R.string.unplugged_watch_live),
            progressBounds.right,
            progressBounds.top - (int) (scrubberRadius / metrics.density + 0.5f)
                - (int) (2 * metrics.density + 0.5),
            labelPaint);
      }

      // Raw map; its LIVE_AD_MARKER entry is cast to a TimelineMarker array.
      Map markerDataSets = ((PlayerTimelineState) state).timelineMarkers;
      if (markerDataSets != null) {
        TimelineMarker[] markers = (TimelineMarker[]) markerDataSets.get(MarkerType.LIVE_AD_MARKER);
        if (markers != null) {
          for (TimelineMarker m : markers) {
            // Reuses the superclass markerRect for every marker instead of allocating a new one.
            Rect markerBounds = markerRect;

            long vttOffset = ((PlayerTimelineState) state).windowStartMs;
            long displayWindow = ((PlayerTimelineState) state).windowEndMs - ((PlayerTimelineState) state).windowStartMs;
            // Marker times are shifted into window time and clamped to [0, window length].
            // Example: a window from 1000 to 11000 (length 10000), a marker from 3000 to 5000 and
            // a 500 px track starting at left 0 give start 2000 and end 4000, so left = 100 and
            // right = 0.2 * 500 + 100 = 200.
            long start = Math.min(displayWindow, Math.max(0, m.startMs - vttOffset));
            long end = Math.min(displayWindow, Math.max(0, m.endMs - vttOffset));

            markerBounds.left = (int) (start * trackBounds.width() / displayWindow) + trackBounds.left;
            // A marker that runs to the window end snaps to the track's right edge, so no rounding
            // gap is left.
            if (end == displayWindow) {
              markerBounds.right = trackBounds.right;
            } else {
              markerBounds.right =
                  (int) (((double) end - start) / displayWindow * trackBounds.width())
                      + markerBounds.left;
            }
            canvas.drawRect(markerBounds, markerPaint);
          }
        }
      }
    }

    super.draw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super.onMeasure runs first because trackBounds copies the top and bottom of progressBounds
    // as they stand after it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width = getDefaultSize(0, widthMeasureSpec);
    int left = getPaddingLeft() + sidePadding;
    int right = width - getPaddingRight() - sidePadding;
    trackBounds.set(left, progressBounds.top, right, progressBounds.bottom);
  }

  @Override
  protected final void updateState() {
    boolean inStreamingMode =
        TimelineUtil.isStreaming((PlayerTimelineState) state);
    if (inStreamingMode) {
      PlayerTimelineState playerState = (PlayerTimelineState) state;
      boolean hasWindow = playerState.windowStartMs > 0 && playerState.windowEndMs > 0;
      boolean positionInWindow =
          hasWindow
              && playerState.streamPosition != null
              && playerState.streamPosition.positionMs >= playerState.windowStartMs
              && playerState.streamPosition.positionMs <= playerState.windowEndMs;
      if (!positionInWindow) {
        return;
      }
    }
    super.updateState();
    trackPaint.setColor(((PlayerTimelineState) state).progressColor);
  }

  @Override
  protected final int getPlayedWidth() {
    PlayerTimelineState playerState = (PlayerTimelineState) state;
    int width = trackBounds.width();
    int played = 0;
    boolean inStreamingMode =
        TimelineUtil.isStreaming(playerState);
    if (inStreamingMode) {
      long totalTimeMs =
          TimelineUtil.getPlayedTimeMs(playerState)
              + TimelineUtil.getBufferedTimeMs(playerState)
              + (playerState.endTimeMs - playerState.startTimeMs);
      if (totalTimeMs > 0) {
        float fraction = (float) TimelineUtil.getPlayedTimeMs(playerState) / (float) totalTimeMs;
        played = (int) (fraction * width);
      }
    }
    return played;
  }

  @Override
  protected final int getBufferedWidth() {
    PlayerTimelineState playerState = (PlayerTimelineState) state;
    int width = trackBounds.width();
    int buffered = 0;
    boolean inStreamingMode =
        TimelineUtil.isStreaming(playerState);
    if (inStreamingMode) {
      long totalTimeMs =
          TimelineUtil.getPlayedTimeMs(playerState)
              + TimelineUtil.getBufferedTimeMs(playerState)
              + (playerState.endTimeMs - playerState.startTimeMs);
      if (totalTimeMs > 0) {
        float fraction = (float) TimelineUtil.getBufferedTimeMs(playerState) / (float) totalTimeMs;
        buffered = (int) (fraction * width);
      }
    }
    return buffered;
  }

  /**
   * Streaming times are clamped to [0, window length], others only at 0. Example: with a 10000 ms
   * window, -500 becomes 0 and 12000 becomes 10000.
   */
  private final String formatTime(long ms) {
    if (TimelineUtil.isStreaming((PlayerTimelineState) state)) {
      long msClamped = Math.max(0, ms);
      PlayerTimelineState playerState = (PlayerTimelineState) state;
      msClamped = Math.min(msClamped, playerState.windowEndMs - playerState.windowStartMs);

      return toTimeString(msClamped);
    } else {
      return toTimeString(Math.max(0, ms));
    }
  }
}
