/*
 * Schedules one background scan through a TaskScheduler. The constructor fetches the scheduler
 * from the provider right away, unless an experiment flag in the settings snapshot is true.
 * start() runs under the instance lock, so the scanner field and the started flag change on one
 * thread at a time. The task is scheduled only while scannerState has entries. With no entries,
 * started stays false and a later start() can try again.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;

public final class BackgroundScanner implements ScannerHandle {
  private TaskScheduler scanner;
  private final Provider scannerProvider;
  private final ScannerState scannerState;
  /**
   * Set only after the task has been scheduled, so a start() that found no entries does not block
   * later ones.
   */
  private boolean started;

  public BackgroundScanner(ScannerState scannerState,
      Provider scannerProvider, FlagValues settings) {
    this.scannerState = scannerState;
    this.scannerProvider = scannerProvider;
    if (settings.startOffset + 64 >= 0) {
      boolean flag = Flags.state.loaded;
    }
    {
      boolean flag2 = Flags.state.loaded;
      ConfigSource snapshot = settings.snapshot;
      // With no snapshot, the flag check is skipped and the scheduler is fetched eagerly at the
      // end.
      if (snapshot != null) {
        ExperimentConfig config = snapshot.getConfig().experimentConfig;
        if (config == null) {
          config = ExperimentConfig.DEFAULT_INSTANCE;
        }
        config.getClass();
        ExperimentFlag experimentFlag = (ExperimentFlag) config.flags.get(45845776L);
        if (experimentFlag == null) {
          experimentFlag = null;
        }
        // When this experiment flag is set, the scheduler is only fetched lazily in start().
        if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
          // Returning here skips the assignment below, so scanner stays null until start() fills
          // it.
          return;
        }
      }
    }
    this.scanner = (TaskScheduler) scannerProvider.get();
  }

  @Override
  public final void start() {
    synchronized (this) {
      if (!started) {
        // Checks a copy of the entries, so the emptiness test sees one consistent view of the
        // collection.
        if (ImmutableSet.copyOf(scannerState.entries).isEmpty()) {
          LogSink sink = LogSinks.DEFAULT;
        } else {
          LogSink sink = LogSinks.DEFAULT;
          TaskScheduler scanner = this.scanner;
          // Null only when the constructor returned early because the flag was set.
          if (scanner == null) {
            scanner = (TaskScheduler) scannerProvider.get();
            this.scanner = scanner;
          }
          scanner.scheduleWithBackoff("mdx_background_scanner", 0L, true, 2, null, ScannerTags.DEFAULT);
          // If scheduleWithBackoff throws, this line is not reached and a later start() retries.
          started = true;
        }
      }
    }
  }
}
