/*
 * Builds an OnesieRequest from request params, platform callbacks, playback config, two listeners
 * and two strings.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlatformOnesieCallbacks;

public interface RequestCreator {
    OnesieRequest create(RequestParams params, PlatformOnesieCallbacks onesieCallbacks, String vid, PlaybackConfig executorParams, PlayerEventListener playerEventListener, RequestLogger requestLogger, String singleRequestSessionID);
}
