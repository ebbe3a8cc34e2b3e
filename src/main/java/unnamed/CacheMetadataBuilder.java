/*
 * Builder for CacheMetadata; CacheMetadata.builder() returns a CacheMetadataBuilderImpl with its
 * defaults filled in.
 */
package unnamed;

public abstract class CacheMetadataBuilder {
    public abstract CacheMetadata build();
}
