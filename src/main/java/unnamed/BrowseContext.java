package unnamed;

/**
 * The player request that PlaybackRequestFactory.createRequestInternal builds and hands to each
 * PlaybackListener3.onPlayerCreated once its fields are set. Only the type is written here: the
 * listeners written so far read none of its members.
 */
public class BrowseContext {
}
