/*
 * Holds an AdLayoutMetadata in the inherited value field of Value.
 */
package unnamed;

public final class AdLayoutMetadataValue extends Value {
    public AdLayoutMetadataValue(AdLayoutMetadata adLayoutMetadata) {
        super(adLayoutMetadata);
    }
}
