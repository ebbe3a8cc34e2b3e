package unnamed;

/**
 * Holds what LibraryContentsConsumer needs to turn a browse section into display items: a mapper,
 * a context holder, list and grid renderers, and a layout flag.
 */
final class ViewModelDependencies {
    public final ValueListMapper contentFormatter;
    public final ViewUtils contextHolder;
    public final ItemProvider3 listRenderer;
    public final ItemProvider3 gridRenderer;
    public final boolean tabletLayout;

    public ViewModelDependencies(ValueListMapper contentFormatter, ViewUtils contextHolder,
                                 ItemProvider3 listRenderer, ItemProvider3 gridRenderer, ClientConfig2 settings) {
        this.contentFormatter = contentFormatter;
        this.contextHolder = contextHolder;
        this.listRenderer = listRenderer;
        this.gridRenderer = gridRenderer;
        // Uses the same isFeatureEnabled flag that LibraryBrowseLoader reads, so the two agree on
        // the large-layout path.
        this.tabletLayout = settings.isFeatureEnabled();
    }
}
