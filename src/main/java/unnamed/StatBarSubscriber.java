/*
 * Observer for the live stats stream: each emitted list is bound to the stat bar through its
 * StatBarConsumer's view, and each subscription goes into the view's disposables so detaching the
 * view disposes it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class StatBarSubscriber extends ChimeObserver {
    final TeamsStatBarView view;
    private final ValueConsumer subscriber;

    public StatBarSubscriber(TeamsStatBarView view, ValueConsumer subscriber) {
        this.view = view;
        this.subscriber = subscriber;
    }

    @Override
    public final void b(Object statEntries) {
        ImmutableList statEntries2 = (ImmutableList) statEntries;
        // The subscriber must be a StatBarConsumer, or this cast fails.
        StatBarConsumer statBarConsumer = (StatBarConsumer) this.subscriber;
        statBarConsumer.statBarConsumerView.bindStats(statEntries2);
    }

    @Override
    public final void c(Disposable disposable) {
        this.view.disposables.add(disposable);
    }
}
