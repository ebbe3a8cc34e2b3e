/*
 * Response that reports a type code and exposes either a response selector or video data through
 * abstract accessors.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

public abstract class OnesieResponse {
    public abstract int getType();

    public abstract OnesieResponseSelector getResponseSelector();

    public abstract OnesieVideoData getVideoData();
}
