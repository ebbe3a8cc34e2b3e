/*
 * Holds an AdCountMetadata in the inherited public value field.
 */
package unnamed;

public final class AdCountMetadataValue extends Value {
    public AdCountMetadataValue(AdCountMetadata adCountMetadata) {
        super(adCountMetadata);
    }
}
