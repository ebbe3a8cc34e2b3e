/*
 * Audio variant of the event measurement. It adds audio state, view state and a constant "audio"
 * marker to every metrics map, and emits two one-shot events through the slot's AdSession. The
 * measurable event fires on the first START while the tracked view has focus. The audible event
 * can follow on progress, but only after measurable was sent and once the tracker's duration at
 * index 3 reaches 2000. Each boolean guard lets its event fire at most once per instance.
 */
package unnamed;

import java.util.Map;

public final class AudioViewabilityMeasurer extends EventMeasurement {
  private boolean audibleSent;
  private boolean measurableSent;

  public AudioViewabilityMeasurer(MeasurementContext context) {
    super(context);
  }

  @Override
  protected final Map buildMetrics(FrameEventType eventType) {
    Map metrics = super.buildMetrics(eventType);
    metrics.put("avas", new BooleanOrTextValue(MeasurementKey2.AUDIBLE_STATE));
    metrics.put("vs", new BooleanOrTextValue(MeasurementKey2.VIEW_STATE));
    metrics.put("avid", new ConstantValue("audio"));
    return metrics;
  }

  @Override
  public final void onEvent(TrackerEvent event, TrackedViewImpl tracked) {
    if (!this.measurableSent && event == FrameEventType.START && tracked.hasFocus) {
      int viewCount = tracked.viewCount;
      int v = viewCount - 1;
      if (viewCount == 0) {
        throw null;
      }
      // Raises viewCount to at least 4: a count of 2 gives v = 1 and becomes 4, while 6 gives v =
      // 5 and is kept.
      if (v < 3) {
        tracked.viewCount = 4;
      }
      int index = tracked.index;
      v = index - 1;
      if (index == 0) {
        throw null;
      }
      if (v < 3) {
        tracked.index = 4;
      }
      MeasurementContext ctx = this.context;
      FrameEventType type = FrameEventType.AUDIO_MEASURABLE;
      StringPair kv = buildPair(type, tracked);
      AdSession events = ((SlotHolder) ctx).slot.events;
      // With no AdSession the event is not delivered, yet it is still recorded as sent and the
      // flag is set, so it is never retried.
      if (events != null) {
        events.onFirstQuartile(kv);
      }
      this.sentEvents.add(type);
      this.measurableSent = true;
    }
  }

  @Override
  public final void onProgress(TrackedViewImpl tracked) {
    if (!this.audibleSent && this.measurableSent && ((TimedQuartileTracker) tracked.config).durations.durationAt(3) >= 2000L) {
      int viewCount = tracked.viewCount;
      int v = viewCount - 1;
      if (viewCount == 0) {
        throw null;
      }
      // Same raise as in onEvent, with a floor of 5: a count of 4 gives v = 3 and becomes 5.
      if (v < 4) {
        tracked.viewCount = 5;
      }
      MeasurementContext ctx = this.context;
      FrameEventType type = FrameEventType.AUDIO_AUDIBLE;
      StringPair kv = buildPair(type, tracked);
      AdSession events = ((SlotHolder) ctx).slot.events;
      if (events != null) {
        events.onStart(kv);
      }
      this.sentEvents.add(type);
      this.audibleSent = true;
    }
  }
}
