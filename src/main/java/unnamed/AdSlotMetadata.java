package unnamed;

/**
 * The ad slot metadata an AdSlotMetadataValue wraps. No file in the tree shows a member of it, so
 * only the type is written here.
 */
public final class AdSlotMetadata {
}
