package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * State of the video stats client that its ping task and error listener use: the config for its
 * pings, the identity and request id put on them, and whether a ping failed.
 */
public class VideoStats2Client {
    public boolean hasError;
    public Identity identity;
    public String requestId;
    public HttpPingConfigSet pingConfig;
}
