/*
 * Wraps a OnesieVideoData as a OnesieResponse of type 2, comparing and hashing by the wrapped
 * video data only.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

public final class PlatypusOnesieVideoDataObjects extends OnesieResponseBase {
    private final OnesieVideoData videoData;

    public PlatypusOnesieVideoDataObjects(OnesieVideoData onesieVideoData) {
        this.videoData = onesieVideoData;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final OnesieVideoData getVideoData() {
        return this.videoData;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any OnesieResponse of type 2 with equal video data is equal, whatever its class. A null
        // field here makes equals throw.
        return (obj instanceof OnesieResponse) && ((OnesieResponse) obj).getType() == 2 && this.videoData.equals(((OnesieResponse) obj).getVideoData());
    }

    @Override
    public final int hashCode() {
        // Uses the video data's hash alone, matching equals.
        return this.videoData.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatypusOnesieObjects{onesieVideoData=" + this.videoData.toString() + "}";
    }
}
