/*
 * Accepts errors in Object or Throwable form and does nothing with them, though the Object form
 * still casts, so a non-Throwable input throws.
 */
package unnamed;

public final class IgnoringErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        baso ignored = bate.a;
    }

    @Override
    public final void accept(Throwable th) {
        baso ignored = bate.a;
    }
}
