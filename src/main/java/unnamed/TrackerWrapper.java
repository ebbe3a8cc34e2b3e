/*
 * Chooses the tracker implementation once, from a registry flag, and forwards log, begin and event
 * calls to it unchanged.
 */
package unnamed;

import java.util.Set;

@Deprecated
public class TrackerWrapper {
  public final Tracker impl;

  protected TrackerWrapper(String str, TrackerRegistry trackerRegistry) {
    FlagValues flags = ((CsiListenerRegistry) trackerRegistry).flags;
    // A null flag set or the flag being off selects BasicTracker; a LatencyTracker is used only
    // when the flag is on, and the registry must be a CsiListenerRegistry.
    impl = (flags == null || !flags.isEnabled(1073814149))
        ? new BasicTracker(str, trackerRegistry)
        : new LatencyTracker(str, trackerRegistry);
  }

  public TrackerResult getLog() {
    return impl.getLog();
  }

  /** The report CsiListenerRegistry hands on for a completed tracker: its log, as getLog. */
  public TrackerResult buildReport() {
    return getLog();
  }

  protected void begin(
      BaseNamedStep baseNamedStep, Set<Class<? extends BaseNamedStep>> set, Set<Class<? extends BaseNamedStep>> set2) {
    impl.start(baseNamedStep, set, set2);
  }

  protected boolean handleEvent(BaseNamedStep baseNamedStep) {
    return impl.recordEvent(baseNamedStep);
  }

}
