/*
 * Aggregates the whole ad-overlay UI snapshot: visibility flags, three int playback positions,
 * tracking and logging data, and nested states for the skip button, remote playback, progress
 * text, learn-more, title, re-engagement, brand interaction, disclosure banner, info chip and
 * clickable tap. equals compares every field against any AdOverlayStateBase through its getters.
 * toString and hashCode reach into several nested states by casting them to their concrete classes
 * and rebuilding their strings and hashes inline. So those concrete classes are a precondition: a
 * nested state of another implementation throws ClassCastException, and a null field throws
 * NullPointerException.
 */
package unnamed;

import j$.util.Objects;
import com.google.protobuf.ByteString;

public final class AdOverlayState extends AdOverlayStateBase {
    public final boolean adOverlayShown;
    private final boolean adWebviewShown;
    private final boolean overflowMenuShown;
    /**
     * Positions and duration are int milliseconds, compared and hashed as raw ints.
     */
    private final int currentPositionMillis;
    private final int bufferedPositionMillis;
    private final int durationMillis;
    public final AdSkipButtonState skipButtonState;
    public final MdxAdOverlayState mdxAdOverlayState;
    public final AdProgressTextStateBase adProgressTextState;
    public final LearnMoreOverlayState learnMoreOverlayState;
    private final AdTitleOverlayStateBase adTitleOverlayState;
    private final AdReEngagementStateBase adReEngagementState;
    private final BrandInteractionStateBase brandInteractionState;
    private final ByteString overlayTrackingParams;
    private final InteractionLoggingClientData interactionLoggingClientData;
    private final String overflowButtonTargetId;
    public final AdDisclosureBannerStateBase adDisclosureBannerState;
    private final InfoChipState infoChipState;
    private final ClickableInstreamTapState clickableInstreamTapState;
    
    /**
     * overflowMenuShown comes before adWebviewShown here, the reverse of the field declarations,
     * so positional callers must follow this parameter order.
     */
    public AdOverlayState(boolean adOverlayShown, boolean overflowMenuShown, boolean adWebviewShown, int currentPositionMillis, int bufferedPositionMillis, int durationMillis, AdSkipButtonState skipButtonState, MdxAdOverlayState mdxAdOverlayState, AdProgressTextStateBase adProgressTextState, LearnMoreOverlayState learnMoreOverlayState, AdTitleOverlayStateBase adTitleOverlayState, AdReEngagementStateBase adReEngagementState, BrandInteractionStateBase brandInteractionState, ByteString overlayTrackingParams, InteractionLoggingClientData interactionLoggingClientData, String overflowButtonTargetId, AdDisclosureBannerStateBase adDisclosureBannerState, InfoChipState infoChipState, ClickableInstreamTapState clickableInstreamTapState) {
        this.adOverlayShown = adOverlayShown;
        this.overflowMenuShown = overflowMenuShown;
        this.adWebviewShown = adWebviewShown;
        this.currentPositionMillis = currentPositionMillis;
        this.bufferedPositionMillis = bufferedPositionMillis;
        this.durationMillis = durationMillis;
        this.skipButtonState = skipButtonState;
        this.mdxAdOverlayState = mdxAdOverlayState;
        this.adProgressTextState = adProgressTextState;
        this.learnMoreOverlayState = learnMoreOverlayState;
        this.adTitleOverlayState = adTitleOverlayState;
        this.adReEngagementState = adReEngagementState;
        this.brandInteractionState = brandInteractionState;
        this.overlayTrackingParams = overlayTrackingParams;
        this.interactionLoggingClientData = interactionLoggingClientData;
        this.overflowButtonTargetId = overflowButtonTargetId;
        this.adDisclosureBannerState = adDisclosureBannerState;
        this.infoChipState = infoChipState;
        this.clickableInstreamTapState = clickableInstreamTapState;
    }

    @Override
    public final String toString() {
        String skipButtonState = this.skipButtonState.toString();
        // Several nested strings are built here from the concrete classes' fields instead of
        // calling their toString. For the title and disclosure banner the text matches what their
        // own toString produces, so format changes have to be made in both places.
        String mdxAdOverlayState = "MdxAdOverlayState{remotePlayback=" + ((MdxAdOverlayStateImpl) this.mdxAdOverlayState).remotePlayback + "}";
        String adProgressTextState = this.adProgressTextState.toString();
        String learnMoreOverlayState = this.learnMoreOverlayState.toString();
        String adTitleOverlayState = "AdTitleOverlayState{adOverlayMetadata=" + ((AdTitleOverlayState) this.adTitleOverlayState).adOverlayMetadata.toString() + "}";
        String adReEngagementState = this.adReEngagementState.toString();
        String brandInteractionState = this.brandInteractionState.toString();
        String overlayTrackingParams = this.overlayTrackingParams.toString();
        String interactionLoggingClientData = this.interactionLoggingClientData.toString();
        String adDisclosureBannerState = "AdDisclosureBannerState{renderer=" + ((AdDisclosureBannerState) this.adDisclosureBannerState).renderer.toString() + "}";
        String infoChipState = this.infoChipState.toString();
        String clickableInstreamTapState = "ClickableInstreamTapState{androidClickableInstreamEnabled=" + ((ClickableInstreamTapStateImpl) this.clickableInstreamTapState).androidClickableInstreamEnabled + "}";
        return "AdOverlayState{adOverlayShown=" + this.adOverlayShown + ", overflowMenuShown=" + this.overflowMenuShown + ", adWebviewShown=" + this.adWebviewShown + ", currentPositionMillis=" + this.currentPositionMillis + ", bufferedPositionMillis=" + this.bufferedPositionMillis + ", durationMillis=" + this.durationMillis + ", skipButtonState=" + skipButtonState + ", mdxAdOverlayState=" + mdxAdOverlayState + ", adProgressTextState=" + adProgressTextState + ", learnMoreOverlayState=" + learnMoreOverlayState + ", adTitleOverlayState=" + adTitleOverlayState + ", adReEngagementState=" + adReEngagementState + ", brandInteractionState=" + brandInteractionState + ", overlayTrackingParams=" + overlayTrackingParams + ", interactionLoggingClientData=" + interactionLoggingClientData + ", overflowButtonTargetId=" + this.overflowButtonTargetId + ", adDisclosureBannerState=" + adDisclosureBannerState + ", infoChipState=" + infoChipState + ", clickableInstreamTapState=" + clickableInstreamTapState + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof AdOverlayStateBase) {
                AdOverlayStateBase that = (AdOverlayStateBase) o;
                // Title and banner count as equal when they are the same reference, or when their
                // inner metadata or renderer are equal; that second path casts the other object's
                // nested state too. Every other nested state is compared with its own equals.
                return this.adOverlayShown == that.isAdOverlayShown() && this.overflowMenuShown == that.isOverflowMenuShown() && this.adWebviewShown == that.isAdWebviewShown() && this.currentPositionMillis == that.getCurrentPositionMillis() && this.bufferedPositionMillis == that.getBufferedPositionMillis() && this.durationMillis == that.getDurationMillis() && this.skipButtonState.equals(that.getSkipButtonState()) && this.mdxAdOverlayState.equals(that.getMdxAdOverlayState()) && this.adProgressTextState.equals(that.getAdProgressTextState()) && this.learnMoreOverlayState.equals(that.getLearnMoreOverlayState()) && (this.adTitleOverlayState == that.getAdTitleOverlayState() || ((AdTitleOverlayState) this.adTitleOverlayState).adOverlayMetadata.equals((((AdTitleOverlayState) that.getAdTitleOverlayState()).adOverlayMetadata))) && this.adReEngagementState.equals(that.getAdReEngagementState()) && this.brandInteractionState.equals(that.getBrandInteractionState()) && this.overlayTrackingParams.equals(that.getOverlayTrackingParams()) && this.interactionLoggingClientData.equals(that.getInteractionLoggingClientData()) && this.overflowButtonTargetId.equals(that.getOverflowButtonTargetId()) && (this.adDisclosureBannerState == that.getAdDisclosureBannerState() || ((AdDisclosureBannerState) this.adDisclosureBannerState).renderer.equals(((AdDisclosureBannerState) that.getAdDisclosureBannerState()).renderer)) && this.infoChipState.equals(that.getInfoChipState()) && this.clickableInstreamTapState.equals(that.getClickableInstreamTapState());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean adWebviewShown = this.adWebviewShown;
        int skipHash = this.skipButtonState.hashCode();
        // 1237 is the hash of a false boolean, reused at the end for the clickable-instream flag.
        int falseHash = 1237;
        int webviewHash = true != adWebviewShown ? 1237 : 1231;
        int overflowHash = true != this.overflowMenuShown ? 1237 : 1231;
        // Same chained pattern as the other states, in equals order. Worked example:
        // adOverlayShown false starts the chain at 1237 ^ 1000003 = 1001110, which is then
        // multiplied by 1000003 (wrapping) before the overflow flag is XORed in.
        int result = (((((((true != this.adOverlayShown ? 1237 : 1231) ^ 1000003) * 1000003 ^ overflowHash) * 1000003 ^ webviewHash) * 1000003 ^ this.currentPositionMillis)
                * 1000003 ^ this.bufferedPositionMillis) * 1000003 ^ this.durationMillis) * 1000003 ^ skipHash;
        // nested states are hashed inline through their concrete classes
        AdProgressTextState progress = (AdProgressTextState) this.adProgressTextState;
        // Reproduces AdProgressTextState.hashCode term by term, so both formulas must change
        // together.
        int progressHash = ((progress.timeRemainingMillis ^ 1000003) * 1000003 ^ (true != progress.showAdChoices ? 1237 : 1231)) * 1000003 ^ progress.adCountMetadata.hashCode();
        LearnMoreOverlayState learnMore = this.learnMoreOverlayState;
        MdxAdOverlayState mdx = this.mdxAdOverlayState;
        int learnMoreHash = learnMore.hashCode();
        // The mdx term is computed inline from remotePlayback as a one-field hash, its boolean
        // hash XOR 1000003, and slots in between the skip button and progress text, matching
        // equals order.
        int withProgress = ((result * 1000003 ^ ((true != ((MdxAdOverlayStateImpl) mdx).remotePlayback ? 1237 : 1231) ^ 1000003)) * 1000003 ^ progressHash) * 1000003
                ^ learnMoreHash;
        AdOverlayMetadata metadata = ((AdTitleOverlayState) this.adTitleOverlayState).adOverlayMetadata;
        // The title term reproduces AdTitleOverlayState.hashCode: Objects.hash over the metadata's
        // three values, XOR 1000003.
        int withTitle = ((withProgress * 1000003 ^ (Objects.hash(metadata.primaryValue, metadata.secondaryValue, metadata.tertiaryValue) ^ 1000003)) * 1000003 ^ this.adReEngagementState.hashCode()) * 1000003
                ^ this.brandInteractionState.hashCode();
        ByteString trackingParams = this.overlayTrackingParams;
        // the tracking params cache their hash once it has been computed
        int trackingHash = trackingParams.hashCode();
        // The disclosure-banner term matches AdDisclosureBannerState.hashCode. The last term
        // hashes androidClickableInstreamEnabled as a one-field value, so true contributes 1231 ^
        // 1000003 and false contributes 1237 ^ 1000003.
        return (((((withTitle * 1000003 ^ trackingHash) * 1000003 ^ this.interactionLoggingClientData.hashCode()) * 1000003 ^ this.overflowButtonTargetId.hashCode()) * 1000003
                ^ (((AdDisclosureBannerState) this.adDisclosureBannerState).renderer.hashCode() ^ 1000003)) * 1000003 ^ this.infoChipState.hashCode()) * 1000003
                ^ ((true == ((ClickableInstreamTapStateImpl) this.clickableInstreamTapState).androidClickableInstreamEnabled ? 1231 : falseHash) ^ 1000003);
    }

    @Override
    public final boolean isAdOverlayShown() {
        return this.adOverlayShown;
    }

    @Override
    public final boolean isOverflowMenuShown() {
        return this.overflowMenuShown;
    }

    @Override
    public final boolean isAdWebviewShown() {
        return this.adWebviewShown;
    }

    @Override
    public final int getCurrentPositionMillis() {
        return this.currentPositionMillis;
    }

    @Override
    public final int getBufferedPositionMillis() {
        return this.bufferedPositionMillis;
    }

    @Override
    public final int getDurationMillis() {
        return this.durationMillis;
    }

    @Override
    public final AdSkipButtonState getSkipButtonState() {
        return this.skipButtonState;
    }

    @Override
    public final MdxAdOverlayState getMdxAdOverlayState() {
        return this.mdxAdOverlayState;
    }

    @Override
    public final AdProgressTextStateBase getAdProgressTextState() {
        return this.adProgressTextState;
    }

    @Override
    public final LearnMoreOverlayState getLearnMoreOverlayState() {
        return this.learnMoreOverlayState;
    }

    @Override
    public final AdTitleOverlayStateBase getAdTitleOverlayState() {
        return this.adTitleOverlayState;
    }

    @Override
    public final AdReEngagementStateBase getAdReEngagementState() {
        return this.adReEngagementState;
    }

    @Override
    public final BrandInteractionStateBase getBrandInteractionState() {
        return this.brandInteractionState;
    }

    @Override
    public final ByteString getOverlayTrackingParams() {
        return this.overlayTrackingParams;
    }

    @Override
    public final InteractionLoggingClientData getInteractionLoggingClientData() {
        return this.interactionLoggingClientData;
    }

    @Override
    public final String getOverflowButtonTargetId() {
        return this.overflowButtonTargetId;
    }

    @Override
    public final AdDisclosureBannerStateBase getAdDisclosureBannerState() {
        return this.adDisclosureBannerState;
    }

    @Override
    public final InfoChipState getInfoChipState() {
        return this.infoChipState;
    }

    @Override
    public final ClickableInstreamTapState getClickableInstreamTapState() {
        return this.clickableInstreamTapState;
    }
}
