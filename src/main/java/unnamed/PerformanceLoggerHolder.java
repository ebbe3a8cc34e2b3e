/*
 * Wraps one PerformanceLoggerImpl so that it can be added to a PerformanceLoggerRegistry's logger
 * list.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.logging.PerformanceLoggerImpl;

/** Holds a {@link PerformanceLoggerImpl}. */
final class PerformanceLoggerHolder {
  final PerformanceLoggerImpl performanceLogger;

  public PerformanceLoggerHolder(PerformanceLoggerImpl performanceLoggerImpl) {
    this.performanceLogger = performanceLoggerImpl;
  }
}
