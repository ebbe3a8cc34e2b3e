package unnamed;

import android.content.Context;

/**
 * Builds new ViewModelDependencies on every get(). Nothing is cached.
 */
public final class ViewModelDependenciesFactory implements bugp {
    private final bugu sectionProvider;
    private final bugu contextProvider;
    private final bugu listRendererProvider;
    private final bugu gridRendererProvider;
    private final bugu settingsProvider;

    public ViewModelDependenciesFactory(bugu sectionProvider, bugu contextProvider,
                                        bugu listRendererProvider, bugu gridRendererProvider,
                                        bugu settingsProvider) {
        this.sectionProvider = sectionProvider;
        this.contextProvider = contextProvider;
        this.listRendererProvider = listRendererProvider;
        this.gridRendererProvider = gridRendererProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The wrapped section provider must be set before the first get(). Otherwise
        // IllegalStateException is thrown.
        bugu sectionProv = ((bugn) this.sectionProvider).a;
        if (sectionProv == null) {
            throw new IllegalStateException();
        }
        ListBuilder contentFormatter = (ListBuilder) sectionProv.get();
        // contextProvider must be a ContextProviderWrapper over an ApplicationProvider, or the
        // cast throws ClassCastException.
        Context context = ((ApplicationProvider) ((ContextProviderWrapper) this.contextProvider).provider).holder.context;
        ViewUtils contextHolder = new ViewUtils(context);
        ItemProvider3 listRenderer = (ItemProvider3) this.listRendererProvider.get();
        ItemProvider3 gridRenderer = (ItemProvider3) this.gridRendererProvider.get();
        // Settings are used only to capture the layout flag once.
        ClientConfig2 settings = (ClientConfig2) this.settingsProvider.get();
        return new ViewModelDependencies(contentFormatter, contextHolder, listRenderer, gridRenderer, settings);
    }
}
