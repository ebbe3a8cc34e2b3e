/*
 * A Consumer that tells each MethodCallbacks it receives that the stored method has started;
 * andThen chains another consumer through the desugared default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class MethodStartedNotifier implements Consumer {
    public final MdxMethod action;

    public MethodStartedNotifier(MdxMethod action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        ((MethodCallbacks) obj).onMethodStarted(this.action);
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
