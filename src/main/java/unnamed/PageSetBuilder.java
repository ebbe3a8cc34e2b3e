package unnamed;

/**
 * Extendable builder, since PageSet is an ExtendableMessage that can carry extensions.
 */
public final class PageSetBuilder extends ExtendableBuilder
        implements
                MessageLiteOrBuilder {
    public PageSetBuilder() {
        super(PageSet.DEFAULT_INSTANCE);
    }
}
