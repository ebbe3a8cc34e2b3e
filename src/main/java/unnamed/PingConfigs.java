/*
 * Walks a client config message down to the playback-tracking settings and then to the
 * streaming-ping settings, returning null when a required presence bit is clear. Any null
 * sub-message along the way is replaced by its DEFAULT_INSTANCE, so the walk never dereferences
 * null. getStreamingPingConfig starts from the result of getPlaybackTrackingConfig.
 */
package unnamed;

public final class PingConfigs {
    public static Options2 getPlaybackTrackingConfig(ClientConfig clientConfigRoot) {
        if (clientConfigRoot != null) {
            ClientConfigHolder holder = clientConfigRoot.configHolder;
            ClientConfigSection section = (holder == null ? ClientConfigHolder.DEFAULT_INSTANCE : holder).section;
            // Bit 1 of the section's bitField0 must be set; otherwise the result is null even
            // though a default tracking config exists.
            if (((section == null ? ClientConfigSection.DEFAULT_INSTANCE : section).bitField0 & 1) != 0) {
                ClientConfigHolder holder1 = clientConfigRoot.configHolder;
                ClientConfigSection section1 = (holder1 == null ? ClientConfigHolder.DEFAULT_INSTANCE : holder1).section;
                Options2 trackingConfig = (section1 == null ? ClientConfigSection.DEFAULT_INSTANCE : section1).trackingConfig;
                if (trackingConfig == null) {
                    trackingConfig = Options2.DEFAULT_INSTANCE;
                }
                return trackingConfig;
            }
        }
        return null;
    }

    public static PingConfig getStreamingPingConfig(ClientConfig clientConfigRoot) {
        Options2 playbackTrackingConfig = getPlaybackTrackingConfig(clientConfigRoot);
        // Needs bit 4 in the tracking config and bit 2 in its ping holder; if either is clear, or
        // the root is null, the result is null.
        if (playbackTrackingConfig != null && (playbackTrackingConfig.bitField0 & 4) != 0) {
            PingConfigHolder holder = playbackTrackingConfig.pingHolder;
            if (((holder == null ? PingConfigHolder.DEFAULT_INSTANCE : holder).bitField0 & 2) != 0) {
                PingConfigHolder holder1 = playbackTrackingConfig.pingHolder;
                PingConfig pingConfig = (holder1 == null ? PingConfigHolder.DEFAULT_INSTANCE : holder1).pingConfig;
                if (pingConfig == null) {
                    pingConfig = PingConfig.DEFAULT_INSTANCE;
                }
                return pingConfig;
            }
        }
        return null;
    }
}
