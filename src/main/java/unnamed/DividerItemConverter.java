/*
 * Item converter that passes 5 as the first superclass argument. It tags each model with its class
 * name, sets a fixed layout, copies the item's actions onto the model and reports every item as
 * not expandable.
 */
package unnamed;

public final class DividerItemConverter extends ItemConverter5 {
    public DividerItemConverter(LiteConverterUtil renderer, ProviderHolder21 actionRenderer, PlaybackIconMap actionButtonBuilder, ClientConfig2 loggingCommandHandler) {
        super(5, renderer, actionRenderer, actionButtonBuilder, loggingCommandHandler);
    }

    @Override
    protected final void customizeItem(SessionStateMessage item, ComponentBuilder modelBuilder) {
        ItemModelBuilder model = (ItemModelBuilder) modelBuilder;
        String simpleName = getClass().getSimpleName();
        // The class name goes to the trace log and is also stored as a key and value tag pair on
        // the model.
        TraceLog.record("converter_name", simpleName);
        Object[] pageCache = new Object[]{"converter_name", simpleName};
        // These calls only check that both array entries are non-null, throwing
        // NullPointerException otherwise.
        pageCache[0].getClass();
        pageCache[1].getClass();
        model.tags = new TagHolder(null, pageCache, 1);
        model.layoutId = 2131624290;
        // In these converters every layoutId assignment is paired with setting bit 0x1000 in
        // buildFlags.
        model.buildFlags |= 0x1000;
        LiteConverterUtil.addActionsFrom(modelBuilder, item);
    }

    @Override
    protected final boolean isExpandable(SessionStateMessage item) {
        return false;
    }
}
