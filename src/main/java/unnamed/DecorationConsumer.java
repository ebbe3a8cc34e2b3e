/*
 * Adapts a bwkf to java.util.function.Consumer. Each accepted object is cast to MarkerDecoration
 * and handed to subject.b.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DecorationConsumer implements Consumer {
    public final bwkf subject;

    public DecorationConsumer(bwkf subject) {
        this.subject = subject;
    }

    @Override
    public final void accept(Object obj) {
        // Any object that is not a MarkerDecoration fails here with ClassCastException.
        this.subject.b((MarkerDecoration) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        // Composition is left to the library's default andThen helper.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
