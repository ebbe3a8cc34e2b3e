/*
 * Decides whether a command carries a visible seek config, resolving the config extractor lazily
 * each time a value is matched.
 */
package unnamed;

import dagger.Lazy;

public final class ActiveVideoPredicate extends AbstractEventRouter implements Bindable {
    private final Lazy stateProvider;

    public ActiveVideoPredicate(Lazy contextProvider, Lazy stateProvider) {
        super(contextProvider);
        this.stateProvider = stateProvider;
    }

    @Override
    public final Disposable[] bind(BindTarget eventSources) {
        throw null;
    }

    @Override
    public final boolean matches(Object value) {
        // The extractor is fetched on every call, and the value must be a Command or the cast
        // throws.
        SeekConfig seekConfig = ((ExtensionFieldExtractor2) this.stateProvider.get()).extractConfig((Command) value);
        // A missing config or a hidden one both give false, so only a present, non-hidden config
        // matches.
        return (seekConfig == null || seekConfig.hidden) ? false : true;
    }
}
