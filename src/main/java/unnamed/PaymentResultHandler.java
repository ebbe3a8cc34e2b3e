/*
 * Success handler for the environment lookup: it starts the payment in the environment the future
 * produced, passing every captured value unchanged to the controller's startPayment.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class PaymentResultHandler implements ValueConsumer {

  public final GooglePaymentBillingController controller;
  public final ByteString first;
  public final ByteString second;
  public final ByteString third;
  public final String key;
  public final PaymentInfo paymentCallback;
  public final int requestCode;
  public final PaymentCallbacks callbacks;

  public PaymentResultHandler(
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
    PaymentEnvironment environment = (PaymentEnvironment) object;
    PaymentEnvironment safeEnvironment;
    // A null result is treated as PRODUCTION, the same environment the failure handler falls back
    // to, so startPayment never receives null from here.
    if (environment == null) {
      safeEnvironment = PaymentEnvironment.PRODUCTION;
    } else {
      safeEnvironment = environment;
    }
    GooglePaymentBillingController controller = this.controller;
    ByteString first = this.first;
    ByteString second = this.second;
    ByteString third = this.third;
    String key = this.key;
    PaymentInfo paymentCallback = this.paymentCallback;
    int requestCode = this.requestCode;
    PaymentCallbacks callbacks = this.callbacks;
    // The argument order matches the constructor, so the three byte strings keep their positions
    // as first, second and third.
    controller.startPayment(
        first, second, third, key, paymentCallback, requestCode, callbacks, safeEnvironment);
  }
}
