/*
 * SpanEndSignal posts this to the main thread so that an invalid run() surfaces there as an
 * exception.
 */
package unnamed;

public final class ThrowingSpanSignal implements Runnable {
    public ThrowingSpanSignal() {
    }

    @Override
    public final void run() {
        throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
    }
}
