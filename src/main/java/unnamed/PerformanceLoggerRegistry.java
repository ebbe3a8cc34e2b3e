/*
 * Passes two host signals on to a list of performance loggers: onRestart calls startLogging() on
 * each, and onLowMemory cancels each logger's pending scheduled future and clears it.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.logging.PerformanceLoggerImpl;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class PerformanceLoggerRegistry implements RestartListener, LowMemoryListener {
  public final LoggerRegistryHost host;
  /**
   * Raw list that must hold only PerformanceLoggerHolder entries, since the loops cast each
   * element and throw ClassCastException on anything else; it starts empty.
   */
  public final List loggers;

  public PerformanceLoggerRegistry(final LoggerRegistryHost host) {
    this.host = host;
    loggers = new ArrayList();
  }

  @Override
  public final void onRestart() {
    for (PerformanceLoggerHolder holder : (List<PerformanceLoggerHolder>) loggers) {
      holder.performanceLogger.startLogging();
    }
  }

  @Override
  public final void onLowMemory() {
    for (PerformanceLoggerHolder holder : (List<PerformanceLoggerHolder>) loggers) {
      PerformanceLoggerImpl performanceLogger = holder.performanceLogger;
      ListenableFuture pending = performanceLogger.scheduledFuture;
      if (pending != null) {
        // cancel(false) lets an already running task finish; clearing the field afterwards makes a
        // second low-memory signal skip this logger.
        pending.cancel(false);
        performanceLogger.scheduledFuture = null;
      }
    }
  }
}
