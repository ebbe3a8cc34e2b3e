/*
 * Failure handler for the environment lookup: it starts the payment anyway in the PRODUCTION
 * environment, passing along every value it was built with. Together with PaymentResultHandler, it
 * ensures that a lookup which succeeds or fails still leads to a startPayment call.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class PaymentErrorHandler implements ValueConsumer {

  public final GooglePaymentBillingController controller;
  public final ByteString first;
  public final ByteString second;
  public final ByteString third;
  public final String key;
  public final PaymentInfo paymentCallback;
  /**
   * Passed straight to startPayment; FakeBuyCallback fills it from its own requestCode.
   */
  public final int requestCode;
  public final PaymentCallbacks callbacks;

  public PaymentErrorHandler(
      GooglePaymentBillingController controller,
      ByteString first,
      ByteString second,
      ByteString third,
      String key,
      PaymentInfo paymentCallback,
      int requestCode,
      PaymentCallbacks callbacks) {
    this.controller = controller;
    this.first = first;
    this.second = second;
    this.third = third;
    this.key = key;
    this.paymentCallback = paymentCallback;
    this.requestCode = requestCode;
    this.callbacks = callbacks;
  }

  @Override
  public final void accept(Object object) {
    Throwable error = (Throwable) object;
    GooglePaymentBillingController controller = this.controller;
    controller.startPayment(first, second, third, key, paymentCallback, requestCode, callbacks,
        PaymentEnvironment.PRODUCTION);
  }
}
