/*
 * Consumer that writes a String label into the AdSignalsInfoBuilder it was given; a non-String
 * argument fails with ClassCastException. AdSignalsProducer and AdSignalsContextCallable write the
 * label through its builder field directly.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IdentityConsumer2 implements Consumer {
    public final AdSignalsInfoBuilder builder;

    public IdentityConsumer2(AdSignalsInfoBuilder builder) {
        this.builder = builder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        AdSignalsInfoBuilder builder = this.builder;
        String str = (String) obj;
        AdSignalsInfo defaultInstance = AdSignalsInfo.DEFAULT_INSTANCE;
        builder.setLabel(str);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
