/*
 * Builds a new UnpluggedConverter on each get() from three injected providers. They supply the
 * icon map source, the executor and the action handler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class UnpluggedConverterProvider implements Provider2 {
    private final InjectProvider storeProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider dispatcherProvider;

    public UnpluggedConverterProvider(InjectProvider storeProvider, InjectProvider executorProvider, InjectProvider dispatcherProvider) {
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // storeProvider must be a HolderFactory3 whose provider is a ProfileComponentProvider, and
        // executorProvider must yield an Executor; otherwise the casts throw ClassCastException.
        ProfileComponentProvider persister = ((ProfileComponentProvider) ((HolderFactory3) this.storeProvider).provider);
        EnumMapSource map_source = persister.get();
        PlaybackIconMap playback_icon_map = new PlaybackIconMap(map_source);

        Executor executor_a = (Executor) executorProvider.get();

        // dispatcherProvider must be a DelegatingProvider whose delegate was set before get() is
        // called. A null delegate throws IllegalStateException, after the icon map and executor
        // have already been fetched.
        InjectProvider dispatcher_component_provider = ((DelegatingProvider) this.dispatcherProvider).delegate;

        if (dispatcher_component_provider == null) {
            throw new IllegalStateException();
        } else {
            ActionHandler action_handler = ((ActionHandler) dispatcher_component_provider.get());

            UnpluggedConverter session_converter = new UnpluggedConverter(playback_icon_map, executor_a, action_handler);
            return session_converter;
        }
    }
}
