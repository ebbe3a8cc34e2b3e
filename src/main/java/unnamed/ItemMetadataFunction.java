/*
 * Maps an ItemWithMetadata to its metadata; other inputs fail the cast.
 */
package unnamed;

public final class ItemMetadataFunction
        implements Mapper {

    @Override
    public final Object apply(Object input) {
        return ((ItemWithMetadata) input).getMetadata();
    }
}
