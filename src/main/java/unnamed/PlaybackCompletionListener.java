/*
 * Callback that decides what happens after a playback flow for its key ends. On finish with
 * nothing loading, it starts a pending fallback, or resets the playback controller if none starts.
 * Otherwise it processes parked breaks and tries the fallback. It then finishes and resumes only
 * if loading, ready playback and idle all hold for the key. On abort it drains the pending
 * listeners of every state for the key, finishes pending work and removes the state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class PlaybackCompletionListener implements AdFlowCallback {
   final String key;
   final PlaybackContext range;
   final AdSlotManager manager;

   public PlaybackCompletionListener(final AdSlotManager manager, final String key, final PlaybackContext range) {
      this.key = key;
      this.range = range;
      this.manager = manager;
   }

   @Override
   public final void onFinished() {
      AdSlotManager manager = this.manager;
      String key = this.key;
      if (!manager.isAnyLoading(key)) {
         if (!manager.startPendingFallback(key)) {
            ((PlaybackController)manager.playbackControllerProvider.get()).reset();
         }
      } else {
         manager.processParkedBreaks(key, this.range);
         manager.startPendingFallback(key);
         if (!manager.isAnyLoading(key)) {
            return;
         }

         if (!manager.hasReadyPlayback(key)) {
            return;
         }

         if (!manager.isIdle(key)) {
            return;
         }

         manager.finishAndResume(key);
      }
   }

   @Override
   public final void onAborted() {
      AdSlotManager manager = this.manager;
      String key = this.key;
      List states = manager.getStatesFor(key);
      Iterator iterator = states.iterator();

      while (iterator.hasNext()) {
         AdSlotManager.drainPendingListeners((CueState)iterator.next());
      }

      manager.finishPending(key);
      manager.removeState(key);
   }

   @Override
   public final void onAdStart() {
   }

   @Override
   public final void onAdEnd() {
   }
}
