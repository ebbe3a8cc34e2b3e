package unnamed;

public final class CatalogBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Catalog's shared default instance, so every field begins unset.
     */
    public CatalogBuilder() {
        super(Catalog.defaultInstance);
    }
}
