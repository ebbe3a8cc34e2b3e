/*
 * Handles a video change by comparing the new video id with the id stored in the controller's
 * label. Overlays are cleared only when the id differs, and the published state's cleared flag
 * records whether that happened. The new id is then stored as the label and the controller's state
 * is restored.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

public final class VideoChangeConsumer
    implements ValueConsumer {
    public final OverlayController controller;

    public VideoChangeConsumer(OverlayController overlayController) {
        controller = overlayController;
    }

    @Override
    public final void accept(Object obj) {
        SingleVideo video = ((SingleVideoChangedEvent) obj).video;
        String videoId;
        if (video != null) {
            videoId = video.getId();
        } else {
            videoId = null;
        }
        OverlayController overlayController = controller;
        // TextUtils.equals treats two nulls as equal. Example: a label of "a" and an event with no
        // video compare null against "a", so overlays are cleared and cleared is true.
        boolean needsClear = !TextUtils.equals(videoId, overlayController.label);
        if (needsClear) {
            overlayController.clearOverlays();
        }
        bwjr stateSubject = overlayController.stateSubject;
        OverlayStateBuilder builder = new OverlayStateBuilder();
        builder.cleared = needsClear;
        builder.watermarkEnabled = false;
        builder.reason = 3;
        ImmutableList playerOverlays = ListDefaults.EMPTY;
        if (playerOverlays == null) {
            throw new NullPointerException("Null playerOverlays");
        }
        builder.playerOverlays = playerOverlays;
        stateSubject.publish(builder.build());
        // Stored after publishing, so the next event is compared against this video's id.
        overlayController.label = videoId;
        overlayController.restoreState();
    }
}
