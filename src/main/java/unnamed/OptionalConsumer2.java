package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

/**
 * Unwraps an Optional and forwards its EntityState, or null when empty, to addMetadata.
 * The sink must be a ResultObserver2.
 */
public final class OptionalConsumer2 implements Observer {

    public final Observer consumer;

    public OptionalConsumer2(Observer sink) {
        super();
        this.consumer = sink;
    }

    @Override
    public final void onChanged(Object object) {
        ((ResultObserver2)consumer).binder.addMetadata(((EntityState)((Optional)object).orElse(null)));
    }
}
