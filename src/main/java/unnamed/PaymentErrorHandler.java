package unnamed;

/**
 * Failure side of the environment lookup: starts the payment with the same captured arguments,
 * using PRODUCTION.
 */
public final class PaymentErrorHandler implements ValueConsumer {

  public final GooglePaymentBillingController controller;
  public final bdgg first;
  public final bdgg second;
  public final bdgg third;
  public final String key;
  public final PaymentInfo paymentCallback;
  public final int requestCode;
  public final PaymentCallbacks callbacks;

  public PaymentErrorHandler(
      GooglePaymentBillingController controller,
      bdgg first,
      bdgg second,
      bdgg third,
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

  /**
   * The error is never inspected; every failure still starts the payment in PRODUCTION.
   */
  @Override
  public final void accept(Object object) {
    Throwable error = (Throwable) object;
    GooglePaymentBillingController controller = this.controller;
    controller.startPayment(first, second, third, key, paymentCallback, requestCode, callbacks,
        PaymentEnvironment.PRODUCTION);
  }
}
