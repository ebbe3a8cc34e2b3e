package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DisposeConsumer3 implements Consumer {
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    /**
     * Each element must be a Disposable: other types throw ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        ((Disposable) obj).dispose();
    }
}
