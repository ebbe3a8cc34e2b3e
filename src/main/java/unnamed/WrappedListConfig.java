package unnamed;

/**
 * Context handed out by SectionListController; config is always null.
 */
final class WrappedListConfig extends ParentContext {
    public final ListConfig config;

    public WrappedListConfig(ParentContext parentContext) {
        super(parentContext);
        this.config = null;
    }
}
