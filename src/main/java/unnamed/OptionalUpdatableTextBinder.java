/*
 * Observer that unwraps an Optional list of score entries and has the UpdatableTextBinder's view
 * bind the binder's stored value against the first entry; subscriptions it receives are kept in
 * the view's subscription set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;

import j$.util.Optional;

public final class OptionalUpdatableTextBinder extends ChimeOptionalObserver {
    public final UpdatableTextView view;
    private final ValueConsumer subscriber;

    public OptionalUpdatableTextBinder(UpdatableTextView view, ValueConsumer subscriber) {
        this.view = view;
        this.subscriber = subscriber;
    }

    @Override
    public final void onNext(Object statEntries) {
        Optional elements = (Optional) statEntries;
        if (!elements.isPresent()) {
            throw new IllegalArgumentException();
        }
        ValueConsumer valueConsumer = this.subscriber;
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException here; the
        // subscriber must also be an UpdatableTextBinder or the next cast fails.
        ScoreEntry fromCast = (ScoreEntry) ((ImmutableList) elements.get()).get(0);
        UpdatableTextBinder subscriber = (UpdatableTextBinder) valueConsumer;
        subscriber.view.bindTo(subscriber.value, fromCast);
    }

    @Override
    public final void c(Disposable disposable) {
        this.view.subscriptions.add(disposable);
    }
}
