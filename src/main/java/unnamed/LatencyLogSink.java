/*
 * Interface for getting a logger for a latency action type and for removing the logger of a type.
 */
package unnamed;

public interface LatencyLogSink {
  void removeLogger(LatencyAction latencyAction);

  LatencyActionLogger createCachedLogger(LatencyAction latencyAction);
}
