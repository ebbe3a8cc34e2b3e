/*
 * Builds a new PlaybackCueManager on every get, using the AppComponents returned by the wrapped
 * provider at that moment.
 */
package unnamed;

public final class PlaybackCueManagerProvider implements Provider2 {
    private final AppComponentsProvider appComponents;

    public PlaybackCueManagerProvider(AppComponentsProvider p) {
        this.appComponents = p;
    }

    @Override
    public final Object get() {
        Object deps = appComponents.get();
        return new PlaybackCueManager((AppComponents) deps);
    }
}
