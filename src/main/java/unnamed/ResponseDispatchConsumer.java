/*
 * Holds one NonVideoComponentEvent and hands it to each PlaybackSequenceListener given to accept
 * through onNonVideoComponent; andThen gives the standard Consumer composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ResponseDispatchConsumer
        implements Consumer {

    public final NonVideoComponentEvent response;

    public ResponseDispatchConsumer(NonVideoComponentEvent nonVideoComponent) {
        response = nonVideoComponent;
    }

    @Override
    public final void accept(Object object) {
        ((PlaybackSequenceListener)object).onNonVideoComponent(response);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
