/*
 * Consumer that passes each accepted byte array to the stored ElementsView's setElements, with
 * null as the second argument. Any other object fails the cast. andThen uses the default chaining,
 * so this consumer runs first.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ByteArrayConsumer implements Consumer {
    public final ElementsView elementsView;

    public ByteArrayConsumer(ElementsView elementsView) {
        this.elementsView = elementsView;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.elementsView.setElements((byte[]) obj, null);
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
