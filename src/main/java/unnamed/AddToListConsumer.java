/*
 * Collects stream elements into the list passed to the constructor. Each element is cast to
 * DisplayItem first, so an element of another type fails with ClassCastException before it is
 * added.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class AddToListConsumer implements Consumer {
    public final List list;

    public AddToListConsumer(List list2) {
        this.list = list2;
    }

    @Override
    public final void accept(Object displayItem) {
        this.list.add((DisplayItem) displayItem);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
