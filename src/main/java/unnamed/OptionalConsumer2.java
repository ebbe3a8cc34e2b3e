package unnamed;

import j$.util.Optional;

/**
 * Unwraps an Optional and forwards its DownloadState2, or null when empty, to onMetadataChanged.
 * The sink must be a ResultObserver2.
 */
public final class OptionalConsumer2 implements bpj {

    public final bpj consumer;

    public OptionalConsumer2(bpj sink) {
        super();
        this.consumer = sink;
    }

    @Override
    public final void a(Object object) {
        ((ResultObserver2)consumer).binder.onMetadataChanged(((DownloadState2)((Optional)object).orElse(null)));
    }
}
