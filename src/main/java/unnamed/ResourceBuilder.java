package unnamed;

/**
 * Changes to apply to a resource of a StreamCache, handed to StreamCache.putFormatMetadata. No
 * caller sets anything on it yet.
 */
public final class ResourceBuilder {
}
