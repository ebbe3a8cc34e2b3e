/*
 * Observer that unwraps an Optional list of stat entries and binds it to the stat bar through the
 * view held by its StatBarConsumer; subscriptions it receives go into the view's disposables,
 * which the view disposes on detach.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.Optional;

public final class OptionalStatBarSubscriber extends ChimeOptionalObserver {
    public final TeamsStatBarView view;
    private final ValueConsumer subscriber;

    public OptionalStatBarSubscriber(TeamsStatBarView view, ValueConsumer subscriber) {
        this.view = view;
        this.subscriber = subscriber;
    }

    @Override
    public final void onNext(Object statEntries) {
        Optional statEntries2 = (Optional) statEntries;
        if (!statEntries2.isPresent()) {
            throw new IllegalArgumentException();
        }
        // The subscriber must be a StatBarConsumer, or the cast below fails.
        ValueConsumer valueConsumer = this.subscriber;
        ((StatBarConsumer) valueConsumer).statBarConsumerView.bindStats((ImmutableList) statEntries2.get());
    }

    @Override
    public final void c(Disposable disposable) {
        this.view.disposables.add(disposable);
    }
}
