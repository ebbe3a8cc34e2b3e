/*
 * Each run drains the performance logger's buffered spans into the same reporter's reportSpans;
 * PerformanceSpanReporter schedules it every 30 seconds.
 */
package unnamed;

/** Flushes span events for further processing. */
public final class SpanFlushTask implements Runnable {
  public final PerformanceSpanReporter reporter;

  public SpanFlushTask(PerformanceSpanReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public final void run() {
    PerformanceSpanReporter reporter = this.reporter;
    reporter.reportSpans(reporter.performanceLogger.flushPerformanceSpans());
  }
}
