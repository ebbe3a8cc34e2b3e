/*
 * Chooses which config stream continues a chain after a Boolean signal, and the choice depends
 * only on the loader's cancelled flag. A cancelled loader has its pending results flushed and
 * yields the empty stream. Otherwise the stored configLoader is passed on.
 */
package unnamed;

public final class ConfigLoaderGate implements Scheduler3 {
    public final bvkf configLoader;
    public final PlayerRequestRunnable loader;

    public ConfigLoaderGate(PlayerRequestRunnable loader, bvkf configLoader) {
        this.loader = loader;
        this.configLoader = configLoader;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean gdiResult = (Boolean) obj;
        PlayerRequestRunnable loader = this.loader;
        bvkf configLoader;
        if (loader.cancelled) {
            loader.maybeDeliverResults();
            configLoader = EmptyObservableStream.a;
            Scheduler3 assemblyHook = ErrorReporter6.loaderAssemblyHook;
        } else {
            configLoader = this.configLoader;
        }
        return configLoader;
    }
}
