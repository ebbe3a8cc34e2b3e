/*
 * Abstract, read-only view of the ad overlay's state: three visibility flags, three timing values,
 * one sub-state per overlay part, and the data for tracking and logging. The class holds no state;
 * each value comes from a subclass getter.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * The state of the ad overlay as the overlay views read it. AdOverlayState is its value
 * implementation.
 */
public abstract class AdOverlayStateBase {
    public abstract boolean isAdOverlayShown();

    public abstract boolean isOverflowMenuShown();

    public abstract boolean isAdWebviewShown();

    /**
     * These three values are plain int, so each can reach at most 2,147,483,647, about 24.8 days
     * if read as milliseconds.
     */
    public abstract int getCurrentPositionMillis();

    public abstract int getBufferedPositionMillis();

    public abstract int getDurationMillis();

    /**
     * Each of these getters returns the sub-state that one overlay part reads.
     */
    public abstract AdSkipButtonState getSkipButtonState();

    public abstract MdxAdOverlayState getMdxAdOverlayState();

    public abstract AdProgressTextStateBase getAdProgressTextState();

    public abstract LearnMoreOverlayState getLearnMoreOverlayState();

    public abstract AdTitleOverlayStateBase getAdTitleOverlayState();

    public abstract AdReEngagementStateBase getAdReEngagementState();

    public abstract BrandInteractionStateBase getBrandInteractionState();

    /**
     * The tracking params and the interaction logging data travel together for logging.
     */
    public abstract ByteString getOverlayTrackingParams();

    public abstract InteractionLoggingClientData getInteractionLoggingClientData();

    public abstract String getOverflowButtonTargetId();

    public abstract AdDisclosureBannerStateBase getAdDisclosureBannerState();

    public abstract InfoChipState getInfoChipState();

    public abstract ClickableInstreamTapState getClickableInstreamTapState();
}
