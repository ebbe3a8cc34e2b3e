package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Adds each accepted value to the wrapped ArrayBuilder. A value that is not a DisplayItem throws
 * ClassCastException.
 */
public final class ItemAddingConsumer implements Consumer {
    public final ArrayBuilder builder;

    public ItemAddingConsumer(ArrayBuilder arrayBuilder) {
        this.builder = arrayBuilder;
    }

    @Override // java.util.function.Consumer
    public void accept(Object obj) {
        this.builder.add((DisplayItem) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
