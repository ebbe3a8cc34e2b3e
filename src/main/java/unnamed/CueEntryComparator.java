/*
 * Orders cue endpoints for the sorted sets that hold them: earlier position first, then higher
 * interval priority, then entry type ordinal, then the interval's uniqueId. An experiment flag
 * read from the network flag values can reverse the type-ordinal step.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A comparator for cue entries. Uses CueRange's uniqueId to differentiate cuerange with
 * same identifying information.
*/
public final class CueEntryComparator implements Comparator<CueEndpoint>, Serializable {
  private final AppComponents appComponents;

  public CueEntryComparator(AppComponents appComponents) {
    this.appComponents = appComponents;
  }

  @Override
  public final int compare(CueEndpoint entry1, CueEndpoint entry2) {
    if (entry1.position != entry2.position) {
      return entry1.position < entry2.position ? -1 : 1;
    }
    // Priority compares descending: entry priorities 5 and 2 give 2 - 5 = -3, so the priority-5
    // entry sorts first.
    if (entry1.interval.priority == entry2.interval.priority) {
      if (entry1.type.ordinal() != entry2.type.ordinal()) {
        FlagValues flags = this.appComponents.network;
        if (flags.startOffset + 302 >= 0) {
          boolean ignored = Flags.state.loaded;
        }
        boolean snapshot = Flags.state.loaded;
        ConfigSource source = flags.snapshot;
        if (source != null) {
          ExperimentConfig experiments = source.getConfig().experimentConfig;
          if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45738954L);
          // Experiment flag reverses the entry type order.
          if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            // Reversed order: ordinals 0 and 1 give 1 - 0 = 1, so the higher ordinal sorts first.
            return entry2.type.ordinal() - entry1.type.ordinal();
          }
        }
        return entry1.type.ordinal() - entry2.type.ordinal();
      }
      // Without this step, two distinct ranges could compare as 0, and a TreeSet using this
      // comparator would keep only one of them.
      return entry1.interval.uniqueId.compareTo(entry2.interval.uniqueId);
    }
    return entry2.interval.priority - entry1.interval.priority;
  }
}
