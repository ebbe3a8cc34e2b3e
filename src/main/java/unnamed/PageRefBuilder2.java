package unnamed;

public final class PageRefBuilder2 extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from PageRef2's shared default instance, so every field begins unset.
     */
    public PageRefBuilder2() {
        super(PageRef2.defaultInstance);
    }
}
