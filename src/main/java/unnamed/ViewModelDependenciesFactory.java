package unnamed;

import android.content.Context;

/**
 * Builds a new ViewModelDependencies on each get() from a section mapper, the application context,
 * two renderers and settings.
 */
public final class ViewModelDependenciesFactory implements Provider2 {
    private final InjectProvider sectionProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider listRendererProvider;
    private final InjectProvider gridRendererProvider;
    private final InjectProvider settingsProvider;

    public ViewModelDependenciesFactory(InjectProvider sectionProvider, InjectProvider contextProvider,
                                        InjectProvider listRendererProvider, InjectProvider gridRendererProvider,
                                        InjectProvider settingsProvider) {
        this.sectionProvider = sectionProvider;
        this.contextProvider = contextProvider;
        this.listRendererProvider = listRendererProvider;
        this.gridRendererProvider = gridRendererProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The section provider must be a DelegatingProvider with its delegate set; otherwise get()
        // throws IllegalStateException.
        InjectProvider sectionProv = ((DelegatingProvider) this.sectionProvider).delegate;
        if (sectionProv == null) {
            throw new IllegalStateException();
        }
        ValueListMapper contentFormatter = (ValueListMapper) sectionProv.get();
        // The context comes through a ContextProviderWrapper around an ApplicationProvider and is
        // wrapped in a new ViewUtils on each call.
        Context context = ((ApplicationProvider) ((ContextProviderWrapper) this.contextProvider).provider).holder.context;
        ViewUtils contextHolder = new ViewUtils(context);
        ItemProvider3 listRenderer = (ItemProvider3) this.listRendererProvider.get();
        ItemProvider3 gridRenderer = (ItemProvider3) this.gridRendererProvider.get();
        // Settings are passed whole to the constructor, which reads the layout flag once.
        ClientConfig2 settings = (ClientConfig2) this.settingsProvider.get();
        return new ViewModelDependencies(contentFormatter, contextHolder, listRenderer, gridRenderer, settings);
    }
}
