package unnamed;

/**
 * Builder for PageInfo messages, starting from PageInfo's shared default instance.
 */
public final class PageInfoBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public PageInfoBuilder() {
        super(PageInfo.DEFAULT_INSTANCE);
    }
}
