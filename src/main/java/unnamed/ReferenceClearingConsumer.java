/*
 * Consumer whose accept casts its input to Throwable and then disposes the held reference through
 * DisposableHelper. The reference must also be an AtomicReference, or the cast fails. andThen uses
 * the desugaring library's default chaining.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ReferenceClearingConsumer implements Consumer {

    public final Disposable reference;

    public ReferenceClearingConsumer(Disposable reference) {
        this.reference = reference;
    }

    @Override
    public void accept(Object input) {
        Throwable throwable = (Throwable) input;
        // on any error the held reference is disposed
        DisposableHelper.dispose((AtomicReference) reference);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
