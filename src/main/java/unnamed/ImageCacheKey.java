package unnamed;

/**
 * Key of an account avatar image; OneGoogleAvatarImageLoaderKey is its implementation.
 */
public abstract class ImageCacheKey {
    public abstract String getAccountIdentifier();

    public abstract String getAccountName();

    public abstract String getDisplayName();

    public abstract String getAvatarUrl();

    public abstract boolean isMetadataAvailable();

    public abstract void release();
}
