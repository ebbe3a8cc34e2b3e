/*
 * Value key of a video id and a VideoFormatKey, both required, equal to any FormatCacheKey with
 * the same name and descriptor.
 */
package unnamed;

public final class YoutubeCacheKey extends FormatCacheKey {
    public final String videoId;
    public final VideoFormatKey videoFormatKey;

    public YoutubeCacheKey(String videoId, VideoFormatKey videoFormatKey) {
        // videoId is checked first, so when both are null the message names videoId.
        if (videoId != null) {
            this.videoId = videoId;
            if (videoFormatKey != null) {
                this.videoFormatKey = videoFormatKey;
                return;
            }
            throw new NullPointerException("Null videoFormatKey");
        }
        throw new NullPointerException("Null videoId");
    }

    @Override
    public final VideoFormatKey getDescriptor() {
        return this.videoFormatKey;
    }

    @Override
    public final String getName() {
        return this.videoId;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof FormatCacheKey && this.videoId.equals(((FormatCacheKey) object).getName()) && this.videoFormatKey.equals(((FormatCacheKey) object).getDescriptor());
    }

    @Override
    public final int hashCode() {
        // The id's hash is xored with 0xF4243 (1000003), multiplied by 1000003, then xored with
        // the format key's hash.
        int n = this.videoId.hashCode() ^ 0xF4243;
        return 1000003 * n ^ this.videoFormatKey.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.videoFormatKey.toString();
        return "YoutubeCacheKey{videoId=" + this.videoId + ", videoFormatKey=" + string + "}";
    }
}
