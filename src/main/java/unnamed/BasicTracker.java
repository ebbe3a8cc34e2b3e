package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The tracker TrackerWrapper builds when the latency flag is off (LatencyTracker otherwise);
 * ModLiConsumer adds tags to it. No body of it appears in the tree: written from its callers and
 * the Tracker contract as LatencyTracker keeps it. It records step names and tags but keeps no
 * latency log, so getLog has nothing to report and returns null.
 */
@Deprecated
final class BasicTracker implements Tracker {
  private final String name;
  private final TrackerRegistry host;
  private final Set<String> seenNames = new HashSet<>();
  private final Map<String, String> tags = new HashMap<>();
  private Set<Class<? extends BaseNamedStep>> excludedTypes;
  private Set<Class<? extends BaseNamedStep>> warmTypes;
  private String label;
  private boolean started;
  private boolean finished;

  public BasicTracker(String str, TrackerRegistry trackerRegistry) {
    this.name = str;
    this.host = trackerRegistry;
  }

  /** No latency log is kept, so there is never a log to hand back. */
  @Override
  public final TrackerResult getLog() {
    return null;
  }

  @Override
  public final void finish() {
    finished = true;
  }

  /** Only the first call takes effect; set holds excluded step types, set2 warm ones. */
  @Override
  public final void start(BaseNamedStep baseNamedStep, Set<Class<? extends BaseNamedStep>> set,
      Set<Class<? extends BaseNamedStep>> set2) {
    if (started) {
      return;
    }
    excludedTypes = set;
    warmTypes = set2;
    started = true;
  }

  @Override
  public final void setLabel(String str) {
    label = str;
  }

  /** Before start, or when the key or value is null or empty, the tag is dropped. */
  @Override
  public final void addTag(String str, String str2) {
    if (started && str != null && str2 != null && !str.isEmpty() && !str2.isEmpty()) {
      tags.put(str, str2);
    }
  }

  @Override
  public final boolean isFinished() {
    return finished;
  }

  /**
   * Returns false before start. Returns true once a warm or excluded step type arrives after at
   * least two distinct names are recorded.
   */
  @Override
  public final boolean recordEvent(BaseNamedStep baseNamedStep) {
    if (!started) {
      return false;
    }
    String stepName = baseNamedStep.name;
    if (stepName != null && !stepName.isEmpty()) {
      seenNames.add(stepName);
    }
    Class<? extends BaseNamedStep> cls = baseNamedStep.getClass();
    finished |= warmTypes.contains(cls) && seenNames.size() > 1;
    boolean excluded = excludedTypes.contains(cls) && seenNames.size() > 1;
    return excluded || finished;
  }
}
