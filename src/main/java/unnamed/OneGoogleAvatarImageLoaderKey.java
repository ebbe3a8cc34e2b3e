/*
 * Cache key for an account avatar: account identifier and name, an optional display name and
 * avatar URL, and a metadata flag. AvatarBitmapRenderer reads the name fields and the flag
 * directly. Equality and hash cover all five fields.
 */
package unnamed;

public final class OneGoogleAvatarImageLoaderKey extends ImageCacheKey {

    public OneGoogleAvatarImageLoaderKey(String accountIdentifier, String accountName, String displayName,
                                  String avatarUrl, boolean isMetadataAvailable) {
        this.accountIdentifier = accountIdentifier;
        this.accountName = accountName;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.isMetadataAvailable = isMetadataAvailable;
    }

    private final String accountIdentifier;
    public final String accountName;
    public final String displayName;
    private final String avatarUrl;
    public final boolean isMetadataAvailable;

    @Override
    public final String getAccountIdentifier() {
        return this.accountIdentifier;
    }


    @Override
    public final String getAccountName() {
        return this.accountName;
    }


    @Override
    public final String getDisplayName() {
        return this.displayName;
    }


    @Override
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }


    @Override
    public final boolean isMetadataAvailable() {
        return this.isMetadataAvailable;
    }


    @Override
    public final boolean equals(Object obj) {
        boolean ret;

        if (obj == this) {
            ret = true;
        } else if (obj instanceof ImageCacheKey) {
            ImageCacheKey other = (ImageCacheKey) obj;
            // Compares with any ImageCacheKey through its getters. accountIdentifier and
            // accountName are dereferenced, so they must be non-null on this key. displayName and
            // avatarUrl also match when both are null.
            if (this.accountIdentifier.equals(other.getAccountIdentifier()) &&
                    this.accountName.equals(other.getAccountName()) &&
                    (this.displayName == null ? other.getDisplayName() == null :
                            this.displayName.equals(other.getDisplayName())) &&
                    (this.avatarUrl == null ? other.getAvatarUrl() == null :
                            this.avatarUrl.equals(other.getAvatarUrl()))) {
                // Once the four strings match, release() is called on the other key before the
                // metadata flags are compared, whatever the outcome.
                other.release();
                if (other.isMetadataAvailable() == this.isMetadataAvailable) {
                    ret = true;
                    return ret;
                }
            }

            ret = false;
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        // Each field hash is xored in and the running value is multiplied by 1000003. A null
        // displayName or avatarUrl adds 0.
        int h = (this.accountIdentifier.hashCode() ^ 1000003) * 1000003;
        h = h ^ this.accountName.hashCode();
        h *= 1000003;
        h = h ^ (this.displayName == null ? 0 : this.displayName.hashCode());
        h *= 1000003;
        h = h ^ (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        // 1231 and 1237 are the hashes Boolean gives for true and false. 1231 is mixed in as a
        // fixed value, then the metadata flag's hash is xored into the final product.
        h = ((h * 1000003) ^ 1231);
        int shifted = h * 1000003;
        h = this.isMetadataAvailable ? 1231 : 1237;
        return h ^ shifted;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OneGoogleAvatarImageLoaderKey{accountIdentifier=");
        String value = this.accountIdentifier;
        sb.append(value);
        sb.append(", accountName=");
        value = this.accountName;
        sb.append(value);
        sb.append(", displayName=");
        value = this.displayName;
        sb.append(value);
        sb.append(", avatarUrl=");
        value = this.avatarUrl;
        sb.append(value);
        // isGaiaAccount is printed as the constant true; the key stores no such field.
        sb.append(", isGaiaAccount=");
        sb.append(true);
        sb.append(", isMetadataAvailable=");
        boolean metadataAvailable = this.isMetadataAvailable;
        sb.append(metadataAvailable);
        sb.append("}");
        return sb.toString();
    }


    @Override
    public final void release() {
    }
}
