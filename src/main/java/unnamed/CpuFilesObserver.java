/*
 * Bridges a completion signal to a Completer. On completion it reads CPU frequencies from the
 * entries of /sys/devices/system/cpu/ through DeviceStatsReader. On error it fails or cancels the
 * future. On subscribe it ties cancelling the future to disposing the subscription.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.concurrent.CancellationException;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

final class CpuFilesObserver implements CompletableObserver {
    final Completer signalCallback;
    final DeviceStatsReader cpuReader;

    public CpuFilesObserver(Completer signalCallback, DeviceStatsReader cpuReader) {
        this.signalCallback = signalCallback;
        this.cpuReader = cpuReader;
    }

    @Override
    public final void onError(Throwable e) {
        // A CancellationException cancels the future rather than failing it.
        boolean cancelled = e instanceof CancellationException;
        Completer completer = signalCallback;
        if (cancelled) {
            completer.setCancelled();
        } else {
            completer.setException(e);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Runnable disposeTask = () -> disposable.dispose();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        signalCallback.addCancellationListener(disposeTask, directExecutor);
    }

    @Override
    public final void onComplete() {
        try {
            File cpuDirectory = new File("/sys/devices/system/cpu/");
            File[] cpuFileArray = cpuDirectory.listFiles();
            Completer completer = signalCallback;
            // listFiles returns null when the path is not a directory or cannot be read. That
            // case, and any RuntimeException from reading, completes with an empty list rather
            // than an error.
            if (cpuFileArray != null) {
                completer.set(cpuReader.readCpuFreqs(cpuFileArray));
            } else {
                completer.set(ImmutableList.of());
            }
        }
        catch(RuntimeException e) {
            signalCallback.set(ImmutableList.of());
        }
    }
}
