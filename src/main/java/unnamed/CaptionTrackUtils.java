/*
 * Null-safe checks on a player response's caption track list, used by CaptionSelectionController
 * to decide whether and how to pick a track.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class CaptionTrackUtils {
    /**
     * True only when the track list holds more than one entry. A null model, null response data or
     * a single track gives false, and missing captions or a missing list fall back to the DEFAULT
     * instances.
     */
    public static boolean hasMultipleCaptionTracks(PlayerResponseModel playerResponseModel) {
        boolean hasMultiple = false;
        if (playerResponseModel != null && playerResponseModel.getResponseData() != null) {
            PlayerCaptionsData captions = playerResponseModel.getResponseData().captions;
            CaptionTrackList trackList = (captions == null ? PlayerCaptionsData.DEFAULT : captions).captionTracks;
            if ((trackList == null ? CaptionTrackList.DEFAULT : trackList).tracks.size() > 1) {
                hasMultiple = true;
            }
        }
        return hasMultiple;
    }

    /**
     * True when the auto track list is non-empty, with the same null handling as
     * hasMultipleCaptionTracks.
     */
    public static boolean hasAutoCaptionTracks(PlayerResponseModel playerResponseModel) {
        boolean hasAuto = false;
        if (playerResponseModel != null && playerResponseModel.getResponseData() != null) {
            PlayerCaptionsData captions = playerResponseModel.getResponseData().captions;
            CaptionTrackList trackList = (captions == null ? PlayerCaptionsData.DEFAULT : captions).captionTracks;
            if (!(trackList == null ? CaptionTrackList.DEFAULT : trackList).autoTracks.isEmpty()) {
                hasAuto = true;
            }
        }
        return hasAuto;
    }
}
