/*
 * Bridges a ListenableFuture callback to a SingleEmitter for ListenableFutureSingleSource. Results
 * become onSuccess calls and failures become errors.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class SingleEmitterListener implements FutureCallback {
   final SingleEmitter emitter;

   public SingleEmitterListener(SingleEmitter emitter) {
      this.emitter = emitter;
   }


   @Override
   public final void onFailure(Throwable throwable) {
      SingleEmitter emitterToCall = this.emitter;
      // A disposed emitter drops the error. If tryOnError still refuses it, the error goes to
      // ErrorReporter6 instead of being lost.
      if ((Disposable) emitterToCall.get() != DisposableHelper.DISPOSED) {
         if (!emitterToCall.tryOnError(throwable)) {
            ErrorReporter6.onError(throwable);
         }
      }

   }


   @Override
   public final void onSuccess(Object successObject) {
      SingleEmitter emitterToCall = this.emitter;
      // A Single cannot carry null, so a null result becomes a NullPointerException error, with
      // the same disposal checks as onFailure.
      if (successObject == null) {
         if ((Disposable) emitterToCall.get() != DisposableHelper.DISPOSED) {

            NullPointerException exceptionToThrow;
            exceptionToThrow = new NullPointerException(
                    "Singles.toSingle() encountered a null value produced by ListenableFuture");

            if (!emitterToCall.tryOnError(exceptionToThrow)) {
               ErrorReporter6.onError(exceptionToThrow);
            }

         }
      } else {
         emitterToCall.onSuccess(successObject);
      }

   }
}
