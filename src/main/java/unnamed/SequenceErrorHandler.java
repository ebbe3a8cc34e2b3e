/*
 * Handles a sequence paired with a playback error; pairs with no error are ignored. If the current
 * video's autoplay endpoint carries a scripted advance, or the error reason is 16, the controller
 * reports ENDED. Otherwise a displayable reason turns on recovery and shows the error on the view.
 */
package unnamed;

import android.util.Pair;

public final class SequenceErrorHandler implements ValueConsumer {
   public final PlaybackSubscriptionFactory owner;

   public SequenceErrorHandler(PlaybackSubscriptionFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object obj) {
      Pair pair = (Pair)obj;
      if (pair.second != null) {
         PlaybackSubscriptionFactory factory = this.owner;
         PlaybackSequence state = (PlaybackSequence)pair.first;
         PlaybackError playbackError = (PlaybackError)pair.second;
         ScriptedAdvance scriptedAdvance = null;
         // Each missing autoplay message along the chain is replaced by its default instance, so
         // only the 1 bit of the endpoint holder decides whether a scripted advance exists. A null
         // sequence, video or response data leaves it null.
         if (state != null && state.getCurrentVideo() != null) {
            PlayerResponseData responseData = state.getCurrentVideo().getResponseData();
            if (responseData != null) {
               AutoplaySection section = responseData.autoplaySection;
               AutoplayRenderer renderer = (section == null ? AutoplaySection.DEFAULT_INSTANCE : section).renderer;
               AutoplayEndpointHolder holder = (renderer == null ? AutoplayRenderer.DEFAULT_INSTANCE : renderer).endpointHolder;
               if (holder == null) {
                  holder = AutoplayEndpointHolder.DEFAULT_INSTANCE;
               }
               if ((holder.bitField0 & 1) != 0) {
                  scriptedAdvance = holder.scriptedAdvance;
                  if (scriptedAdvance == null) {
                     scriptedAdvance = ScriptedAdvance.DEFAULT_INSTANCE;
                  }
               }
            }
         }
         boolean hasScriptedAdvance = scriptedAdvance != null || playbackError.reason == 16;
         if (!hasScriptedAdvance) {
            int reason = playbackError.reason;
            if (ErrorReasons.isDisplayable(reason)) {
               InterstitialController c = factory.playbackController;
               c.allowRecovery = true;
               // When there is no error renderer, a plain title with the message is shown;
               // otherwise the renderer is shown. Both pass the recoverable flag.
               if (playbackError.errorRenderer == null) {
                  c.playerView.setTitle(playbackError.message, playbackError.recoverable);
               } else {
                  c.playerView.showError(playbackError.errorRenderer, playbackError.recoverable);
               }
            }
         } else {
            factory.playbackController.reportState(new PlaybackStateUpdate(VideoState.ENDED, false));
         }
      }
   }
}
