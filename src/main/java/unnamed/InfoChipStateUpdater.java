/*
 * Static helper that makes the fullscreen flag of an ad state's info chip match the player display
 * mode. It rebuilds the chip only when the flag changes and reports whether it did.
 */
package unnamed;

/** Updates the infochip state to match the fullscreen mode. */
public final class InfoChipStateUpdater {

    /**
     * Returns true only when the chip was replaced. For example, a chip with fullscreen false and
     * mode FULLSCREEN gives true; a second call with FULLSCREEN then gives false.
     */
    public static boolean updateInfoChipState(AdState adState, PlayerDisplayMode commandStatus) {
        AdStateImpl state = (AdStateImpl) adState;
        InfoChipState infoChipState = state.infoChipState;
        // The chip state must already be set; otherwise the call throws before any comparison is
        // made.
        if (infoChipState == null) {
            throw new IllegalStateException("Property \"infoChipState\" has not been set");
        }

        // Every display mode other than FULLSCREEN counts as not fullscreen.
        boolean fullscreen = commandStatus == PlayerDisplayMode.FULLSCREEN;
        InfoChipStateImpl chipState = (InfoChipStateImpl) infoChipState;
        boolean wasFullscreen = chipState.fullscreen;
        boolean isFullscreenDifferent =
                wasFullscreen != fullscreen;
        if (isFullscreenDifferent) {
            // The builder starts with absent text and the old flag, then copies the title, action
            // text and icon. Each of these must be non-null, or a NullPointerException naming it
            // is thrown before the state changes.
            InfoChipStateImplBuilder builder = new InfoChipStateImplBuilder();
            builder.setFlags = 1;
            AbsentTextContent absent = AbsentTextContent.INSTANCE;
            builder.titleText = absent;
            builder.actionText = absent;
            builder.icon = absent;
            builder.fullscreen = wasFullscreen;
            TextContent titleText = chipState.titleText;
            if (titleText == null) {
                throw new NullPointerException("Null titleText");
            }
            builder.titleText = titleText;
            TextContent actionText = chipState.actionText;
            if (actionText == null) {
                throw new NullPointerException("Null actionText");
            }
            builder.actionText = actionText;
            TextContent icon = chipState.icon;
            if (icon == null) {
                throw new NullPointerException("Null icon");
            }
            builder.icon = icon;
            // Only the fullscreen flag differs from the old chip, and the rebuilt chip replaces
            // the old one in the ad state.
            builder.fullscreen = fullscreen;
            state.infoChipState = builder.build();
        }
        return isFullscreenDifferent;
    }
}
