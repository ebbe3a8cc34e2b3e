/*
 * Returns the updates field of the PlaybackSourceStore taken from the app component's tabProvider.
 * There is no null check, so a null field is passed straight through.
 */
package unnamed;

public final class ConfigValueProvider implements Provider2 {
    public final InjectProvider factory;

    public ConfigValueProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        return ((PlaybackSourceStore) ((AppComponent) ((ComponentHolder3) this.factory.get())
                .component)
                .tabProvider.get())
                .updates;
    }
}
