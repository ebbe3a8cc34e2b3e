package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that runs its release work (bvlv.a) once, on the first dispose; work that throws
 * has its error sent to the global reporter.
 */
public final class bvmc extends AtomicReference<bvlv> implements Disposable {
    public bvmc(bvlv release) {
        super(release);
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            bvlv release = getAndSet(null);
            if (release != null) {
                try {
                    release.a();
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
