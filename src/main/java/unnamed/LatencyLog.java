/*
 * Collects the ticks of one named trace and, on export, also sends them to a latency action
 * logger. Export first builds the base map through the superclass. It then sends anything only
 * when ticks exist and the label maps to an action. In that case it parses the tags into an
 * action-info builder, then logs the baseline, each tick with a positive time shifted by the
 * shared clock offset, and finally the built info. The tracker that starts the log fills in the
 * offset and baseline before export runs.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * Container for accumulating multiple ticks as they happen.
 */
final class LatencyLog extends TrackerResult {
  /**
   * Wall-clock minus elapsed-realtime milliseconds, shared by every log; zero means not yet
   * computed, and LatencyTracker fills it on its first start.
   */
  public static long sharedClockOffset;
  public final TrackerRegistry context;
  /**
   * Epoch-millisecond time of the start step, passed to the action logger as its baseline.
   */
  public long baselineOffset;
  /**
   * Passed with the label when the action is looked up; the tracker sets it from a registry flag.
   */
  private final boolean ignoreHidden;

  public LatencyLog(String name, TrackerRegistry context, boolean ignoreHidden) {
    super(name, new TickBuffer());
    this.context = context;
    this.ignoreHidden = ignoreHidden;
  }

  @Override
  public final Map export(ExportOptions options) {
    LinkedList<TimestampTraceNode> linkedList = this.ticks;
    Map export = super.export(options);
    if (!linkedList.isEmpty()) {
      // A null action means the label has no mapping, so nothing is sent to the action logger and
      // only the superclass map is returned.
      LatencyAction k = LatencyActions.actionFor(this.label, ignoreHidden);
      if (k != null) {
        LatencyLoggerFactory latencyLoggerFactory =
            (LatencyLoggerFactory) ((CsiListenerRegistry) context).handlerProvider.get();
        Map unmodifiableMap = DesugarCollections.unmodifiableMap(this.tags);
        ActionEventBuilder builder = (ActionEventBuilder) ActionInfo.DEFAULT.createBuilder();
        // Tags with a null or empty key or value are skipped; unknown keys and values that fail to
        // parse are logged as warnings, so one bad tag does not stop the rest.
        for (Map.Entry entry : (Set<Map.Entry>) unmodifiableMap.entrySet()) {
          String str = (String) entry.getKey();
          String str2 = (String) entry.getValue();
          if (!(str == null || str2 == null || str.isEmpty() || str2.isEmpty())) {
            ImmutableHashBasedTable actionInfoIndex = (ImmutableHashBasedTable) LatencyActions.infoIndex;
            // Looks the tag key up in the static table of action-info parsers; null means no
            // parser exists for that key.
            ActionInfoParser actionInfoParser2 = (ActionInfoParser) ImmutableHashBasedTable.lookup(
                actionInfoIndex.table, actionInfoIndex.keys, actionInfoIndex.size, 0, str);
            if (actionInfoParser2 == null) {
              String valueOf = String.valueOf(String.format("for key = %s", str));
              Exception exc = new Exception();
              ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.logging,
                  valueOf.length() == 0 ? new String("Csi-on-Gel: Unrecognize LatencyActionInfo ")
                      : "Csi-on-Gel: Unrecognize LatencyActionInfo ".concat(valueOf),
                  exc, Optional.empty(), new LogDetails());
            } else {
              try {
                actionInfoParser2.parse(str2, builder);
              } catch (RuntimeException e) {
                String valueOf2 = String.valueOf(String.format("for %s = %s", str, str2));
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.logging,
                    valueOf2.length() == 0
                        ? new String("Csi-on-Gel: Failed to parse LatencyActionInfo ")
                        : "Csi-on-Gel: Failed to parse LatencyActionInfo ".concat(valueOf2),
                    e, Optional.empty(), new LogDetails());
              }
            }
          }
        }
        ActionInfo build = (ActionInfo) builder.build();
        LatencyActionLogger createActionLoggerFor = latencyLoggerFactory.createActionLoggerFor(k);
        createActionLoggerFor.logBaseline(this.baselineOffset);
        for (TimestampTraceNode traceNode : this.ticks) {
          long j = traceNode.timestampMs;
          // Ticks with a zero or negative time are left out; with an offset of 1,000,000, a tick
          // at 250 is logged as 1,000,250.
          if (j > 0) {
            createActionLoggerFor.logTick(traceNode.label, j + sharedClockOffset);
          }
        }
        createActionLoggerFor.logActionInfo(build);
      }
    }
    return export;
  }

}
