package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class CpuSignalsTransformer implements Resolver {
    public final Completable source;
    public final DeviceStatsReader cpuReader;

    public CpuSignalsTransformer(Completable source, DeviceStatsReader cpuReader) {
        this.source = source;
        this.cpuReader = cpuReader;
    }

    @Override
    public final Object attachCompleter(Completer signalCallback) {
        CpuFilesObserver observer =
                new CpuFilesObserver(signalCallback, cpuReader);

        // By the RxJava subscribe convention, only NullPointerException may escape. Any other
        // non-fatal throwable is reported to RxJavaPlugins and rethrown as the cause of a
        // NullPointerException.
        try {
            source.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            final NullPointerException origThrow =
                    new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            origThrow.initCause(t);
            throw origThrow;
        }
        return "Cpu Device Signals";
    }
}
