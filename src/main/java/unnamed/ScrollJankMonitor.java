/*
 * Holds the cold-start tracer provider, a sample rate that starts at 1, and the current session,
 * which is null until assigned.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

final class ScrollJankMonitor {

  /**
   * A fixed map from four integer keys to scroll-jank span ids.
   */
  public static final ImmutableMap SPAN_IDS = ImmutableMap.of(3854, SpanId.SPAN_ID_ANDROID_MAIN_HOME_SCROLL_JANK, 3832, SpanId.SPAN_ID_ANDROID_MAIN_WATCH_NEXT_SCROLL_JANK, 37414, SpanId.SPAN_ID_ANDROID_COMMON_SHORTS_SCROLL_JANK, 4724, SpanId.SPAN_ID_ANDROID_MAIN_SEARCH_SCROLL_JANK);

  public final ColdStartTracerProvider frameSource;
  public int sampleRate = 1;
  public ColdStartTracer session;

  public ScrollJankMonitor(ColdStartTracerProvider frameSource) {
    this.frameSource = frameSource;
  }
}
