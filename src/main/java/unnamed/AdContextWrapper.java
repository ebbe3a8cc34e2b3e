/*
 * Holds the content's organic playback info and the ad video's playback context as a final pair,
 * exposed through AdStateFactory's getters. Two instances holding equal parts compare equal and
 * hash alike.
 */
package unnamed;

/**
 * The value class of AdStateFactory: the organic playback info of the content and the ad video's
 * playback context. Equality and hash cover both, in that order.
 */
public final class AdContextWrapper extends AdStateFactory {
    public final AdInfo context;
    public final AdVideoPlaybackContext adVideoPlaybackContext;

    public AdContextWrapper(AdInfo context, AdVideoPlaybackContext adVideoPlaybackContext) {
        this.context = context;
        this.adVideoPlaybackContext = adVideoPlaybackContext;
    }

    @Override
    public final AdVideoPlaybackContext getAdState() {
        return this.adVideoPlaybackContext;
    }

    @Override
    public final AdInfo getAdInfo() {
        return this.context;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any AdStateFactory whose two parts are
        // equal matches, not only another AdContextWrapper.
        if (o instanceof AdStateFactory) {
            AdStateFactory other = (AdStateFactory) o;
            return this.context.equals(other.getAdInfo())
                    && this.adVideoPlaybackContext.equals(other.getAdState());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Xors the context hash with 1000003, multiplies by 1000003, then xors in the playback
        // context hash, so swapping the two parts usually changes the result.
        return (this.context.hashCode() ^ 1000003) * 1000003 ^ this.adVideoPlaybackContext.hashCode();
    }

    @Override
    public final String toString() {
        return "AdContextWrapper{context=" + this.context.toString()
                + ", adVideoPlaybackContext=" + this.adVideoPlaybackContext.toString() + "}";
    }
}
