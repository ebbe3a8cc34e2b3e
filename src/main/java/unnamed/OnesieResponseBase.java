/*
 * Both accessors throw UnsupportedOperationException by default, so a subclass overrides only the
 * accessor for its own type.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

abstract class OnesieResponseBase extends OnesieResponse {
    public OnesieResponseBase() {}

    @Override
    public OnesieResponseSelector getResponseSelector() {
        // The message names the type this instance holds: ONESIE_RESPONSE_SELECTOR when getType()
        // is 1, otherwise ONESIE_VIDEO_DATA.
        throw new UnsupportedOperationException(getType() != 1 ? "ONESIE_VIDEO_DATA" : "ONESIE_RESPONSE_SELECTOR");
    }

    @Override
    public OnesieVideoData getVideoData() {
        throw new UnsupportedOperationException(getType() != 1 ? "ONESIE_VIDEO_DATA" : "ONESIE_RESPONSE_SELECTOR");
    }
}
