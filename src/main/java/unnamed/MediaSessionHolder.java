package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Holds the app's media session: MainActivity takes one from its peer's media session provider and
 * tags the session's token on its decor view and media controller.
 */
public interface MediaSessionHolder {
    MediaSessionCompat getMediaSession();
}
