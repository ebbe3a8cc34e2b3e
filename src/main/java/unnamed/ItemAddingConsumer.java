package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Adds each accepted value to the wrapped ImmutableList.Builder. A value that is not a DisplayItem throws
 * ClassCastException.
 */
public final class ItemAddingConsumer implements Consumer {
    public final ImmutableList.Builder builder;

    public ItemAddingConsumer(ImmutableList.Builder arrayBuilder) {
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
