package unnamed;

import java.util.Map;

public final class ExtensionDispatcherProvider implements Provider2 {
    private final InjectProvider providersProvider;

    public ExtensionDispatcherProvider(InjectProvider providersProvider) {
        this.providersProvider = providersProvider;
    }

    @Override
    public final Object get() {
        // The map is read straight from the field, so providersProvider must be an AbstractProviderMap. Its
        // get is never called.
        Map map = ((AbstractProviderMap) providersProvider).map;
        return new ExtensionDispatcher(map);
    }
}
