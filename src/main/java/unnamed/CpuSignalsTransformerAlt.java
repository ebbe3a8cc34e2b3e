/*
 * Creates the future for CPU frequency signals that SignalsAsyncFunction uses. attachCompleter
 * hands a CpuFilesObserverAlt wrapping the completer to source.b, and returns a label used when
 * describing the future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

public final class CpuSignalsTransformerAlt implements Resolver {
    public final bvjr source;
    public final DeviceStatsReader cpuReader;

    public CpuSignalsTransformerAlt(bvjr source, DeviceStatsReader cpuReader) {
        this.source = source;
        this.cpuReader = cpuReader;
    }

    @Override
    public final Object attachCompleter(Completer signalCallback) {
        CpuFilesObserverAlt observer =
                new CpuFilesObserverAlt(signalCallback, cpuReader);

        try {
            source.b(observer);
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
