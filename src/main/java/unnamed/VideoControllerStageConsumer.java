/*
 * Logs an interstitial's tracking params when the video stage changes, through the
 * WatchInteractionLoggingController's interaction logging controller. The event's CPN is stored
 * first. Processing then stops if the controller's state is 1, if interstitials are in use but the
 * event lacks an interstitial response or CPN, or if the response is null or its CPN is empty.
 * Otherwise the CPN is set on the logging controller, and the params are logged and remembered.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class VideoControllerStageConsumer implements ValueConsumer {
  public final WatchInteractionLoggingController controller;

  public VideoControllerStageConsumer(WatchInteractionLoggingController video) {
    this.controller = video;
  }

  @Override
  public final void accept(Object param) {
    VideoStageChangedEvent event = (VideoStageChangedEvent) param;
    WatchInteractionLoggingController video = this.controller;
    // This is stored before any early return, so the CPN updates even for events that log nothing.
    video.videoCpn = event.videoCpn;
    if (video.state == 1 || (video.useInterstitial &&
        (event.interstitialResponse == null || event.interstitialCpn == null))) {
      return;
    }
    LoggingState loggingState = video.loggingState;
    PlayerResponseModel response = event.interstitialResponse;
    String cpn = event.interstitialCpn;
    if (response == null || TextUtils.isEmpty(cpn)) {
      return;
    }
    // Tracking params of a response are logged only once.
    if (loggingState.loggedTrackingParams.contains(ByteBuffer.wrap(response.getTrackingParams()))) {
      return;
    }
    InteractionLoggingController loggingController = loggingState.loggingController;
    if (!TextUtils.isEmpty(cpn)) {
      loggingState.loggingController.setCpn(cpn);
    }
    // Copies the tracking params into an immutable byte string.
    byte[] trackingParams = response.getTrackingParams();
    int length = trackingParams.length;
    ByteString trackingBytes;
    try {
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      // Empty params reuse the shared ByteString.EMPTY instead of copying.
      if (length == 0) {
        trackingBytes = ByteString.EMPTY;
      } else {
        trackingBytes = ByteString.copyFrom(trackingParams, 0, length);
      }
    } catch (InvalidProtocolBufferException e) {
      throw new AssertionError(
          "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
    }
    loggingController.logTrackingData(new TrackingData(trackingBytes, null));
    // This is recorded only after logging; ByteBuffer equality compares content, so a later
    // response with equal bytes is skipped.
    loggingState.loggedTrackingParams.add(ByteBuffer.wrap(response.getTrackingParams()));
  }
}
