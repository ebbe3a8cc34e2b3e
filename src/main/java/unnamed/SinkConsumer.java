/*
 * Adapts a ResponseSink to java.util.function.Consumer by passing each value to onValue; andThen
 * chains through the desugared default, running this consumer first.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SinkConsumer implements Consumer {
    public final ResponseSink sink;

    public SinkConsumer(ResponseSink responseSink) {
        this.sink = responseSink;
    }

    @Override
    public final void accept(Object obj) {
        this.sink.onValue(obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
