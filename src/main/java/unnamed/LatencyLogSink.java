package unnamed;

/**
 * Takes a latency action and either records it or creates a logger for it.
 */
public interface LatencyLogSink {
  void recordAction(LatencyAction latencyAction);

  LatencyActionLogger createActionLogger(LatencyAction latencyAction);
}
