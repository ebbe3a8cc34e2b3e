/*
 * Completion callback for a font load job: whatever the cause, it clears loadInProgress and then
 * completes the deferred with Unit. Clearing the flag first means anything resumed by the deferred
 * sees no load in progress.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class LoadCompletionHandler implements Function1 {
   public final FontLoader scope;
   public final CompletableDeferred continuation;

   public LoadCompletionHandler(FontLoader scope, CompletableDeferred continuation) {
      this.scope = scope;
      this.continuation = continuation;
   }

   @Override
   public Object invoke(Object cause) {
      Throwable throwable = (Throwable) cause;
      this.scope.loadInProgress.set(false);
      CompletableDeferred completion = this.continuation;
      Unit unit = Unit.INSTANCE;
      completion.complete(unit);
      return unit;
   }
}
