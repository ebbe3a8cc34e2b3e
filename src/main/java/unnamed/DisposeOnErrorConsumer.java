/*
 * Consumer that, given a throwable, disposes the wrapped Disposable through DisposableHelper; the
 * throwable's contents play no part. andThen uses the desugared default Consumer composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class DisposeOnErrorConsumer implements Consumer {
    public final Disposable disposable;

    public DisposeOnErrorConsumer(Disposable disposable) {
        this.disposable = disposable;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // The cast throws ClassCastException unless the disposable is also an AtomicReference.
        DisposableHelper.dispose((AtomicReference) this.disposable);
    }
}
