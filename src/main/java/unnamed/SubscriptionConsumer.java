package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SubscriptionConsumer implements Consumer {
    public final bvlb subscriber;

    public SubscriptionConsumer(bvlb disposables) {
        this.subscriber = disposables;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    /**
     * Each element is cast to bvlc and handed to the held bvlb's d(); other types throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        this.subscriber.d((bvlc) obj);
    }
}
