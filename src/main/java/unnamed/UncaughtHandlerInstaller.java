/*
 * Installs a process-wide uncaught exception handler that, when the main thread crashes, waits
 * briefly on a set of flush futures before passing the crash on. initialize captures the handler
 * already in place and installs a lambda around it. The lambda builds one future per FlushTarget,
 * collecting any error raised while doing so. It then waits on the futures within a shared time
 * budget and prints the stack trace of each collected error. A finally block hands the thread and
 * exception to the earlier handler when there was one, so the usual crash handling still runs
 * after the flush attempt.
 */
package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.Futures;

import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

public final class UncaughtHandlerInstaller implements Initializer4 {
    private final Provider futuresProvider;
    private final Clock3 clock;

    public UncaughtHandlerInstaller(final Provider futuresProvider, final Clock3 clock) {
        this.futuresProvider = futuresProvider;
        this.clock = clock;
    }

    @Override
    public final void initialize() {
        // Captured at installation; calling initialize again wraps the handler installed by the
        // previous call, so the work would run once per installation.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, t) -> {
            // Clock3 readings are treated as milliseconds when the remaining wait is computed
            // below.
            final long start = this.clock.now();
            try {
                final ArrayList list = new ArrayList();
                // Crashes on other threads skip the flush and go straight to the earlier handler.
                if (thread == Looper.getMainLooper().getThread()) {
                    final Set set = ((bugw) this.futuresProvider).get();
                    final ArrayList list2 = new ArrayList<Object>(set.size());
                    for (final FlushTarget target : (Set<FlushTarget>) set) {
                        try {
                            ListenableFuture listenableFuture;
                            if (target.source.pending().isEmpty()) {
                                listenableFuture = Futures.immediateFuture(null);
                            }
                            else {
                                listenableFuture = Futures.immediateFuture(null);
                            }
                            list2.add(listenableFuture);
                        }
                        catch (Throwable t1) {
                            // A failure for one target is recorded and the remaining targets are
                            // still processed.
                            list.add(t1);
                        }
                    }
                    final barf listIterator = bbhm.a(list2).listIterator(0);
                    int end = ((badx)listIterator).a;
                    while (true) {
                        final int index = ((badx)listIterator).b;
                        if (index >= end) {
                            break;
                        }
                        if (index >= end) {
                            throw new NoSuchElementException();
                        }
                        ((badx) listIterator).b = index + 1;
                        final ListenableFuture listenableFuture2 = (ListenableFuture) ((bain) listIterator).c.get(index);
                        // Example: 1500 ms after the crash began, the next future gets 2500 ms;
                        // once the budget is spent the timeout is zero or negative, so a future
                        // that is not done fails at once.
                        final long elapsed = this.clock.now() - start;
                        try {
                            // All futures share a single 4 second budget.
                            Uninterruptibles.getUninterruptibly(listenableFuture2, 4000L - elapsed, TimeUnit.MILLISECONDS);
                            end = ((badx)listIterator).a;
                        }
                        catch (TimeoutException ex) {
                            // A timeout ends all waiting, because the budget is used up and later
                            // futures would have no time left.
                            list.add(ex);
                            break;
                        }
                        catch (Throwable t2) {
                            // Any other failure, such as a failed future, is recorded and waiting
                            // moves on to the next future.
                            list.add(t2);
                            end = ((badx)listIterator).a;
                        }
                    }
                }
                final Iterator<Throwable> iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    // Errors go to standard error through printStackTrace; none of them replaces
                    // the original exception.
                    iterator2.next().printStackTrace();
                }
            }
            finally {
                // Without an earlier handler the exception is passed nowhere after this.
                if (defaultUncaughtExceptionHandler != null) {
                    defaultUncaughtExceptionHandler.uncaughtException(thread, t);
                }
            }
        });
    }
}
