package unnamed;

/**
 * The offline video entity of the entity store: OfflineVideoCaster casts looked-up entities to it,
 * and OfflineRequestBuilder reads its transfer, playback data and timestamps. Only the type is
 * written here; its entity extension number and its fields appear nowhere, so the users that read
 * them stay out.
 */
public final class OfflineVideoEntity {
}
