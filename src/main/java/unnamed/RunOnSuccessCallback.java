package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class RunOnSuccessCallback implements ResultCallback {
   private final Runnable action;

   public RunOnSuccessCallback(Runnable runnable) {
      this.action = runnable;
   }

   @Override
   public final void a(Result result) {
      int statusCode = ((pwq) result).a().f;
      // Runs the action only for a zero or negative (success) status value. Positive values skip it.
      if (statusCode <= 0) {
         int i = StartupConstants.VALUE;
         baso logger = bate.a;
         this.action.run();
      }
   }
}
