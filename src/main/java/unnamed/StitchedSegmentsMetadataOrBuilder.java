package unnamed;

/**
 * Adds no members to MessageOrBuilder; StitchedSegmentsMetadataBuilder implements it.
 */
public interface StitchedSegmentsMetadataOrBuilder extends MessageOrBuilder
{
}
