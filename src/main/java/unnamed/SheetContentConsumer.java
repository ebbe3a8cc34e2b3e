/*
 * Consumer that stores each received value, cast to SheetContent, as the owner's pendingContent
 * and replaces any earlier value. Any other type throws ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SheetContentConsumer implements Consumer {
    public final SheetOwner owner;

    public SheetContentConsumer(SheetOwner sheetOwner) {
        this.owner = sheetOwner;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        this.owner.pendingContent = (SheetContent) obj;
    }
}
