package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; StitchedSegmentsMetadataBuilder implements it.
 */
public interface StitchedSegmentsMetadataOrBuilder extends MessageLiteOrBuilder
{
}
