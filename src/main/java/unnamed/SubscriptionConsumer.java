package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SubscriptionConsumer implements Consumer {
    public final DisposableBag subscriber;

    public SubscriptionConsumer(DisposableBag disposables) {
        this.subscriber = disposables;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    /**
     * Each element is cast to Disposable and handed to the held DisposableBag's d(); other types throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        this.subscriber.add((Disposable) obj);
    }
}
