/*
 * Each get returns the Optional's PlayerController2, or else the PlaybackCore from the delegate
 * provider.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackControllerProvider implements Provider2 {
    private final InjectProvider optionalProvider;
    private final InjectProvider delegateProvider;

    public PlaybackControllerProvider(InjectProvider provider, InjectProvider provider2) {
        this.optionalProvider = provider;
        this.delegateProvider = provider2;
    }

    @Override
    public final Object get() {
        Optional optional = (Optional) ((OptionalHolder2) this.optionalProvider).value;
        InjectProvider ref = ((DelegatingProvider) this.delegateProvider).delegate;
        // The delegate must be set before the first get. This check runs before the Optional is
        // consulted, so an unset delegate throws IllegalStateException even when the Optional
        // holds a value.
        if (ref == null) {
            throw new IllegalStateException();
        }
        // orElse evaluates ref.get() on every call, so the delegate is fetched even when its
        // result is discarded.
        PlayerController2 controller = (PlayerController2) optional.orElse((PlaybackCore) ref.get());
        controller.getClass();
        return controller;
    }
}
