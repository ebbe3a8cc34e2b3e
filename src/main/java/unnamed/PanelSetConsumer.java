/*
 * Sets the Continuation captured at construction as the listener of each PanelContent it accepts,
 * so every such content reports to that one continuation.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PanelSetConsumer implements Consumer {
    public final Continuation panel;

    public PanelSetConsumer(Continuation c) {
        this.panel = c;
    }

    @Override
    public final void accept(Object obj) {
        Continuation c = this.panel;
        ((PanelContent) obj).setListener(c);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
