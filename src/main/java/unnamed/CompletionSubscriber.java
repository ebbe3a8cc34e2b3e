/*
 * Final check that wrapStream appends after the chunk stream: it reads the shared flag and
 * completes the emitter when the flag is set, or fails it with NoSuchElementException when it is
 * not. A signal goes downstream only if the emitter is not yet disposed, and the finally block
 * disposes the emitter right after, even if the downstream callback throws.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletionSubscriber implements CompletableOnSubscribe {
    public final AtomicBoolean substreamCompleted;

    public CompletionSubscriber(AtomicBoolean atomicBoolean) {
        this.substreamCompleted = atomicBoolean;
    }

    // Completes normally only if the substream delivered its final chunk; otherwise fails.
    @Override
    public final void subscribe(ElementCallback emitter) {
        if (this.substreamCompleted.get()) {
            if (emitter.get() != DisposableHelper.DISPOSED) {
                try {
                    emitter.downstream.onComplete();
                    return;
                } finally {
                    DisposableHelper.dispose((AtomicReference) emitter);
                }
            }
            return;
        }
        NoSuchElementException noSuchElementException = new NoSuchElementException("Stream completed without completing substream.");
        if (emitter.get() != DisposableHelper.DISPOSED) {
            try {
                emitter.downstream.onError(noSuchElementException);
                return;
            } finally {
                DisposableHelper.dispose((AtomicReference) emitter);
            }
        }
        // With the emitter already disposed the error cannot go downstream, so it is passed to
        // ErrorReporter6.onError instead of being dropped.
        ErrorReporter6.onError(noSuchElementException);
    }
}
