package unnamed;

/**
 * Holds an AdSlotMetadata in the Value base class's field.
 */
public final class AdSlotMetadataValue extends Value {
    public AdSlotMetadataValue(AdSlotMetadata adSlotMetadata) {
        super(adSlotMetadata);
    }
}
