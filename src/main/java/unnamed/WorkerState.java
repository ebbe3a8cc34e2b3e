/*
 * States of a ThrottledScheduler, switched by compare-and-set in PauseStateTask and drainIfIdle.
 */
package unnamed;

public enum WorkerState {
  PAUSED,
  STOPPED,
  DRAINING,
  SLEEPING;
}
