package unnamed;

/**
 * Metadata of an ad layout, carried as a client-metadata value by AdLayoutMetadataValue. Its only
 * user passes it on as a whole, so the type has no members here.
 */
public final class AdLayoutMetadata {}
