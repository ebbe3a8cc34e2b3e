/*
 * Finishes one monitor's report. It reads the monitor's start result and a Duration from the
 * second future, then asks the monitor to watch the third future with that Duration through
 * withTimeout. Both the start report and the duration future must already be done when call()
 * runs, or it throws IllegalStateException. It is therefore meant to run after a combiner has
 * waited for them.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import j$.time.Duration;

import java.util.concurrent.ExecutionException;

public final class CombinedReportFuture implements AsyncCallable {
    public final ListenableFuture endFuture;
    public final MonitorReport report;
    public final ListenableFuture startFuture;

    public CombinedReportFuture(MonitorReport report2, ListenableFuture startFuture2, ListenableFuture endFuture2) {
        this.report = report2;
        this.startFuture = startFuture2;
        this.endFuture = endFuture2;
    }

    @Override
    public final ListenableFuture call() throws ExecutionException {
        MonitorReport monitorReport = this.report;
        ListenableFuture startReport = monitorReport.getStartReport();
        ListenableFuture listenableFuture = this.startFuture;
        if (startReport.isDone()) {
            // Reading the start report rethrows its failure as ExecutionException, so a failed
            // monitor start fails this report before the monitor is asked to do anything.
            Uninterruptibles.getUninterruptibly(startReport);
            if (listenableFuture.isDone()) {
                Duration duration = (Duration) Uninterruptibles.getUninterruptibly(listenableFuture);
                // The monitor's withTimeout future becomes this report's result.
                return monitorReport.getMonitor().withTimeout(this.endFuture, duration);
            }
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", listenableFuture));
        }
        throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", startReport));
    }
}
