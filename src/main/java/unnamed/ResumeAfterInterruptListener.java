/*
 * Callback that, when its flow finishes, starts a pending fallback for its key, or finishes and
 * resumes if no fallback starts. When the flow is aborted, it asks the manager to roll back the
 * break for its stored entries. Ad start and ad end are ignored.
 */
package unnamed;

import java.util.List;

final class ResumeAfterInterruptListener implements AdFlowCallback {
   final String key;
   final List entries;
   final AdSlotManager manager;

   public ResumeAfterInterruptListener(final AdSlotManager manager, final String key, final List entries) {
      this.key = key;
      this.entries = entries;
      this.manager = manager;
   }

   @Override
   public final void onFinished() {
      AdSlotManager manager = this.manager;
      String key = this.key;
      if (!manager.startPendingFallback(key)) {
         manager.finishAndResume(key);
      }
   }

   @Override
   public final void onAborted() {
      this.manager.rollbackBreak(this.entries, this.key);
   }

   @Override
   public final void onAdStart() {
   }

   @Override
   public final void onAdEnd() {
   }
}
