/*
 * Trace log that keeps its own copy of tick times by name and, on export, sends them to a latency
 * action logger along with a start baseline and action info. addTick copies each accepted tick
 * with a positive time, shifted by tickOffset. Export logs only when the name mapped to an action
 * and at least one tick is pending.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

final class OffsetLatencyLog extends TrackerResult {
  public final TimeSource clock;
  public final boolean enabled;
  private final Provider<?> loggerProvider;
  private final Map<String, Long> pendingTicks;
  public long startOffset;
  public long tickOffset;
  public LatencyAction clientInfo;
  public ActionInfo actionInfo;

  public OffsetLatencyLog(String str, TickBuffer tickBuffer, Provider<?> provider, TimeSource clock,
      Flags flags) {
    super(str, tickBuffer);
    this.loggerProvider = provider;
    this.enabled = flags.isEnabled(1073814159);
    this.clientInfo = LatencyActions.actionFor(str, enabled);
    this.pendingTicks = new HashMap<String, Long>();
    this.clock = clock;
    this.actionInfo = ActionInfo.DEFAULT;
  }

  @Override
  public final boolean addTick(TraceNode traceNode, long j, String... strArr) {
    boolean addTick = super.addTick(traceNode, j, strArr);
    // Rejected ticks and non-positive times are not copied; time 40 with a tickOffset of 1,000 is
    // stored as 1,040.
    if (!addTick || j <= 0) {
      return addTick;
    }
    // The first name is the key; a later tick with the same name replaces the earlier time.
    String str = strArr[0];
    long j2 = tickOffset;
    this.pendingTicks.put(str, j + j2);
    return true;
  }

  @Override
  public final Map export(ExportOptions exportOptions) {
    Map export = super.export(exportOptions);
    LatencyAction latencyAction = this.clientInfo;
    if (latencyAction != null) {
      Map<String, Long> map = this.pendingTicks;
      if (!map.isEmpty()) {
        LatencyActionLogger actionLogger =
            ((LatencyLoggerFactory) loggerProvider.get()).createActionLoggerFor(latencyAction);
        actionLogger.logBaseline(this.startOffset);
        // Ticks are sent in HashMap iteration order, not in the order they were added.
        for (String str : map.keySet()) {
          actionLogger.logTick(str, map.get(str).longValue());
        }
        actionLogger.logActionInfo(this.actionInfo);
      }
    }
    return export;
  }

}
