/*
 * Immutable MDX settings in which only the notification icon resource id varies; every other field
 * gets a fixed value in the constructor. equals, hashCode and toString are written to match those
 * fixed values, so two configs built with the same icon id are equal and hash alike. Static setup
 * also builds a truncated log tag for this class.
 */
package unnamed;

public final class MdxModuleConfig {
    public static final int NO_FLAGS;
    public final String theme;
    public final String castAppId;
    public final String dialAppName;
    public final String castDataChannelNameSpace;
    public final int remoteNotificationIconResId;
    private final boolean isLockscreenAdSupported;
    public final int multiUserSession;
    private final boolean isForceQueueingEnabled;
    private final boolean isMdxPlaybackQueueEnabled;
    private final boolean isMdxLoopModeEnabled;
    private final boolean isSuggestedCastDevicesEnabled;
    private final boolean restrictCastingForUnder13Accounts;
    private final boolean fallbackToLocalInitialPlaybackDescriptor;

    static {
        // The truncated tag is not kept; only the call itself runs here.
        NO_FLAGS = 0;
        LogTags.truncateTag(String.format("%s.%s", "YT", "MDX.MdxModuleConfig"), true);
    }

    /**
     * The icon id is the one input; a caller passing 0 gets a config whose icon id is 0.
     */
    public MdxModuleConfig(int remoteNotificationIconResId) {
        theme = "up";
        castAppId = "CAST_APP_ID";
        dialAppName = "YouTubeTV";
        castDataChannelNameSpace = "urn:x-cast:com.google.youtube.mdx";
        this.remoteNotificationIconResId = remoteNotificationIconResId;
        isLockscreenAdSupported = false;
        multiUserSession = 1;
        isForceQueueingEnabled = false;
        isMdxPlaybackQueueEnabled = false;
        isMdxLoopModeEnabled = false;
        isSuggestedCastDevicesEnabled = false;
        restrictCastingForUnder13Accounts = true;
        fallbackToLocalInitialPlaybackDescriptor = false;
    }

    /**
     * Equality is decided by the four strings and the icon id. The remaining fields are read but
     * never compared, which holds only because the constructor gives them the same constant values
     * in every instance.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof MdxModuleConfig) {
                MdxModuleConfig mdxModuleConfig = (MdxModuleConfig) o;
                // Each string is dereferenced before comparison, so a null string on this side
                // would throw rather than return false.
                if (theme.equals(mdxModuleConfig.theme) && castAppId.equals(mdxModuleConfig.castAppId) && dialAppName.equals(mdxModuleConfig.dialAppName) && castDataChannelNameSpace.equals((mdxModuleConfig).castDataChannelNameSpace) && remoteNotificationIconResId == mdxModuleConfig.remoteNotificationIconResId) {
                    boolean lockscreenAdSupported = mdxModuleConfig.isLockscreenAdSupported;
                    int userSession = mdxModuleConfig.multiUserSession;
                    boolean forceQueueing = mdxModuleConfig.isForceQueueingEnabled;
                    boolean playbackQueue = mdxModuleConfig.isMdxPlaybackQueueEnabled;
                    boolean loopMode = mdxModuleConfig.isMdxLoopModeEnabled;
                    boolean suggestedCastDevices = mdxModuleConfig.isSuggestedCastDevicesEnabled;
                    boolean restrictUnder13 = mdxModuleConfig.restrictCastingForUnder13Accounts;
                    boolean fallbackDescriptor = mdxModuleConfig.fallbackToLocalInitialPlaybackDescriptor;
                    return result;
                }
            }
            // Reached when the other object is not an MdxModuleConfig or any compared field
            // differs.
            result = false;
        }
        return result;
    }

    /**
     * Combines fields in declaration order with the usual factor of 31. The fixed fields enter as
     * constants: 1237 and 1231 are Boolean.hashCode of false and true, and 1 is multiUserSession.
     * This keeps the result equal to one that hashed the actual field values.
     */
    @Override
    public final int hashCode() {
        return (((((((((((theme.hashCode() * 31 + castAppId.hashCode()) * 31 + dialAppName.hashCode()) * 31 + castDataChannelNameSpace.hashCode()) * 31 + remoteNotificationIconResId) * 31
                + 1237) * 31 + 1) * 31 + 1237) * 31 + 1237) * 31 + 1237) * 31 + 1237) * 31 + 1231) * 31 + 1237;
    }

    @Override
    public final String toString() {
        // The fixed fields are written as literals instead of read, so a changed constructor
        // default must also be changed here.
        return "MdxModuleConfig(theme=" + theme + ", castAppId=" + castAppId + ", dialAppName=" + dialAppName + ", castDataChannelNameSpace=" + castDataChannelNameSpace + ", remoteNotificationIconResId=" + remoteNotificationIconResId + ", isLockscreenAdSupported=false, multiUserSession=1, isForceQueueingEnabled=false, isMdxPlaybackQueueEnabled=false, isMdxLoopModeEnabled=false, isSuggestedCastDevicesEnabled=false, restrictCastingForUnder13Accounts=true, fallbackToLocalInitialPlaybackDescriptor=false)";
    }
}
