package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * Appends every element of each accepted List to the wrapped ImmutableList.Builder, so several lists end up
 * flattened into one.
 */
public final class ListItemConsumer implements Consumer {
    public final ImmutableList.Builder itemBuilder;

    public ListItemConsumer(ImmutableList.Builder arrayBuilder) {
        this.itemBuilder = arrayBuilder;
    }

    @Override // java.util.function.Consumer
    public void accept(Object obj) {
        this.itemBuilder.addAll((List) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
