/*
 * Resolvable future tied to a completer through completerRef; while pending, its description shows
 * the completer's tag, or says the completer was garbage collected once the reference yields null.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

final class CompleterFuture extends AbstractResolvableFuture {
    final WeakCompleterFuture completerRef;

    public CompleterFuture(WeakCompleterFuture completerRef) {
        super();
        this.completerRef = completerRef;
    }

    @Override
    protected final String pendingToString() {
        FutureCompleter completer = (FutureCompleter) this.completerRef.completerReference.get();
        return completer == null ? "Completer object has been garbage collected, future will fail soon"
                : "tag=[" + completer.tag + "]";
    }

    /**
     * Overriding set and setException here makes them callable from this package, not only from
     * the superclass's package.
     */
    @Override
    protected final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    protected final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
