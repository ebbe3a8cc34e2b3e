/*
 * Callable run by ContentContainer's attach chain. Each call subscribes a fresh
 * ContentListConsumer to the state source's controller stream and returns the bwhv observer used
 * for that subscription. Stream errors go to ErrorRethrowConsumer8, which rethrows them.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubscribeCallable2 implements Callable {
   public final ContentContainer owner;

   public SubscribeCallable2(ContentContainer owner) {
      this.owner = owner;
   }

   @Override
   public final Object call() {
      ContentContainer owner = this.owner;
      Observable2 controllers = owner.stateSource.observeControllers();
      ContentListConsumer listConsumer = new ContentListConsumer(owner);
      ErrorRethrowConsumer8 errorConsumer = new ErrorRethrowConsumer8();
      Action5 emptyAction = bvnb.c;
      bwhv observer = new bwhv(listConsumer, errorConsumer, emptyAction);
      try {
         bvlt subscribeHook = ErrorReporter6.r;
         controllers.subscribeActual(observer);
         // The observer is returned only after subscribeActual completes; a failing subscribe
         // reports the error and throws a NullPointerException that carries it.
         return observer;
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }
   }
}
