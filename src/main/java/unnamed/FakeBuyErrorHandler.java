/*
 * Failure handler for reading the fake-buy flag. It logs the throwable with a fixed source
 * location through the shared logger, and when the error mode is 2 it also logs the same message
 * through the controller. It does not notify any payment callbacks.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class FakeBuyErrorHandler implements ValueConsumer {

  public final int errorMode;

  public FakeBuyErrorHandler(int errorMode) {
    this.errorMode = errorMode;
  }

  @Override
  public final void accept(Object object) {
    Throwable error = (Throwable) object;
    basz logger =
        PrimesLoggerHolder.singletonLogger
            .getLogger()
            .withCause(error)
            .withSource(
                "com/google/android/libraries/youtube/commerce/payment/controller/GooglePaymentBillingController",
                "launchBillingFlow",
                226,
                "GooglePaymentBillingController.java");
    logger.log("Failed to read fake buy flag.");
    int mode = this.errorMode;
    if (mode == 2) {
      GooglePaymentBillingController.logMessage("Failed to read fake buy flag.", 2);
    }
  }
}
