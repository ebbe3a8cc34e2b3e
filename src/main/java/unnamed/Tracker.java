package unnamed;

import java.util.Set;

@Deprecated
public interface Tracker extends TrackerLog {
  /**
   * Returns the current log, or {@code null} if it couldn't be logged yet.
   */
  TrackerResult getLog();
  void finish();

  /**
   * In LatencyTracker, set holds excluded step types and set2 holds warm step types. Either can
   * end tracking.
   */
  void start(BaseNamedStep baseNamedStep,
      Set<Class<? extends BaseNamedStep>> set,
      Set<Class<? extends BaseNamedStep>> set2);

  void setLabel(String str);
  void addTag(String str, String str2);
  boolean isFinished();
  boolean recordEvent(BaseNamedStep baseNamedStep);

  /** CsiListenerRegistry's name for isFinished: whether the tracker has finished its work. */
  default boolean isDone() {
    return isFinished();
  }
}
