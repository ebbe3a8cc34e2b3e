package unnamed;

import kotlin.Unit;

public final class LoadCompletionHandler implements bwqh {
   public final FontLoader scope;
   public final bwyq continuation;

   public LoadCompletionHandler(FontLoader scope, bwyq continuation) {
      this.scope = scope;
      this.continuation = continuation;
   }

   @Override
   public Object a(Object cause) {
      Throwable throwable = (Throwable) cause;
      this.scope.loadInProgress.set(false);
      bwza completion = this.continuation;
      Unit unit = Unit.INSTANCE;
      completion.M(unit);
      return unit;
   }
}
