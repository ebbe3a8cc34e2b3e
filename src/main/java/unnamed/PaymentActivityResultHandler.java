/*
 * Handles the result of the payment activity launched with request code 906, logging each outcome
 * and then telling the payment callbacks. Every result first logs a callback-received event. Then
 * resultCode -1 (Activity.RESULT_OK) counts as success, 0 (RESULT_CANCELED) as cancel, and any
 * other code as failure. Each event goes either to the event manager as a transaction-flow event
 * or, when the logger is disabled, out as an EventMessage tagged with a numeric type. On success
 * with a non-empty key and result data, the callback tokens are base64-encoded into a token
 * request, and onSucceeded fires only when that request emits; otherwise onSucceeded fires at
 * once.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.wallet.firstparty.ExitResult;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.io.IOException;
import java.math.RoundingMode;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.ByteString;

final class PaymentActivityResultHandler implements ActivityResultListener {

  final GooglePaymentBillingController controller;
  /**
   * Must be non-null because size() is called on it directly; an empty value means the events
   * carry no token.
   */
  private final ByteString tokenHolder;
  /**
   * When non-empty, a successful result first sends the token request; when null or empty, success
   * is reported at once with null data.
   */
  private final String key;
  /**
   * Optional; when null, the exit details of a failed payment are not logged.
   */
  private final PaymentInfo paymentCallback;
  public final PaymentCallbacks callbacks;

  public PaymentActivityResultHandler(
      GooglePaymentBillingController controller,
      ByteString tokenHolder,
      String key,
      PaymentInfo paymentCallback,
      PaymentCallbacks callbacks) {
    this.controller = controller;
    this.tokenHolder = tokenHolder;
    this.key = key;
    this.paymentCallback = paymentCallback;
    this.callbacks = callbacks;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any other request code belongs to a different launch, so it is ignored without logging or
    // touching the callbacks.
    if (requestCode != 906) {
      return;
    }

    PurchaseEventBuilder received = new PurchaseEventBuilder();
    // -1 gets a fixed success label; any other code gets a label built by StringConcat.concatInt
    // from the code and the prefix.
    String label =
        resultCode == -1
            ? "Successful payment"
            : StringConcat.concatInt(resultCode, "Received payment result callback with resultCode: ");
    received.label = label;
    ByteString token = tokenHolder;
    // An empty token is left off the event rather than attached as empty bytes.
    if (token.size() != 0) {
      received.proto = token;
    }
    GooglePaymentBillingController controller2 = controller;
    PaymentEventLogger logger = controller2.eventLogger;
    boolean enabled = logger.enabled;
    // The enabled flag picks the channel here and for every later event in this call: either a
    // flow event queued on the event manager, or a built EventMessage with a numeric type, which
    // is 387 for this received event.
    if (enabled) {
      PurchaseEvent event = received.build();
      TransactionFlowEvent flow = TransactionFlowEvent.TRANSACTION_FLOW_PAYMENT_CALL_BACK_RECEIVED;
      BaseRequest3 request = logger.newRequest(event, flow);
      BaseRequest2 base = request.request;
      EventSink2 eventManager = base.eventManager;
      // Each queued request is stamped with the manager's getTimeoutMs value before it is added.
      request.timestamp = eventManager.getTimeoutMs();
      eventManager.addEvent(request);
    } else {
      EventMessageBuilder envelope =
          (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
      ErrorMessage error = (ErrorMessage) received.build().build();
      envelope.copyOnWrite();
      EventMessage proto = (EventMessage) envelope.instance;
      // getClass() acts as a null check: a null error throws NullPointerException before it is
      // stored in the envelope.
      error.getClass();
      proto.error = error;
      proto.type = 387;
      logger.send((EventMessage) envelope.build());
    }

    // For any code other than -1: 0 falls through to the cancel branch below, and every other
    // value is handled as a failure.
    if (resultCode != -1) {
      if (resultCode != 0) {
        PurchaseEventBuilder failed = new PurchaseEventBuilder();
        failed.proto = token;
        failed.responseCode = 5;
        if (enabled) {
          PurchaseEvent event = failed.build();
          TransactionFlowEvent flow = TransactionFlowEvent.TRANSACTION_FLOW_FAILED;
          BaseRequest3 request = logger.newRequest(event, flow);
          BaseRequest2 base = request.request;
          EventSink2 eventManager = base.eventManager;
          request.timestamp = eventManager.getTimeoutMs();
          eventManager.addEvent(request);
        } else {
          EventMessageBuilder envelope =
              (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
          ErrorMessage error = (ErrorMessage) failed.build().build();
          envelope.copyOnWrite();
          EventMessage proto = (EventMessage) envelope.instance;
          error.getClass();
          proto.error = error;
          proto.type = 179;
          logger.send((EventMessage) envelope.build());
        }
        PaymentInfo paymentCallback = this.paymentCallback;
        if (paymentCallback != null) {
          ExitResult exitResult = null;
          String exitCodeMessage = "";
          String debugMessage = exitCodeMessage;
          // The exit details come from an optional bundle extra; with no data or no bundle, both
          // messages stay empty strings.
          if (data != null) {
            Bundle bundle = data.getBundleExtra("com.google.android.gms.wallet.firstparty.EXTRA_EXIT_RESULT_BUNDLE");
            if (bundle != null) {
              exitResult = new ExitResult();
              // Missing keys fall back to 402 for the payments code, an empty debug message and 0
              // for the play-billing code; apiErrorReason defaults to 0 through Bundle.getInt.
              int paymentsExitCodeInt = bundle.getInt("paymentsExitCode", 402);
              exitResult.a = paymentsExitCodeInt;
              String debugMessageStr = bundle.getString("debugMessage", "");
              exitResult.b = debugMessageStr;
              int playBillingExitCodeInt = bundle.getInt("playBillingExitCode", 0);
              exitResult.c = playBillingExitCodeInt;
              exitResult.d = bundle.getInt("apiErrorReason");
            }
          }
          if (exitResult != null) {
            // For example, a payments exit code of 7 yields "Payments Exit Code: 7", and the debug
            // message is taken from the bundle.
            String paymentsExitCode = exitResult.a + "";
            exitCodeMessage = "Payments Exit Code: ".concat(paymentsExitCode);
            debugMessage = exitResult.b;
          }
          int kind = 11;
          int severity = 3;
          // The exit details are logged with kind 11 and severity 3 on the controller's log
          // holder, together with the payment info.
          PaymentLogging log = PaymentLogUtil.buildLog(severity, exitCodeMessage, debugMessage);
          PaymentLogUtil.logEvent(controller.logHolder, paymentCallback, kind, log);
        }
        // resultCode 1 (RESULT_FIRST_USER) reports a failure whose cause carries a string-resource
        // message; any other failure code passes a null cause to describe.
        if (resultCode == 1) {
          FragmentActivity activity = controller.activity;
          Resources resources = activity.getResources();
          Error cause = new Error(resources.getString(2132018461));
          ErrorReporter errorReporter = controller.errorReporter;
          callbacks.onFailed(errorReporter.describe(cause));
        } else {
          callbacks.onFailed(controller.errorReporter.describe(null));
        }
        // After the callbacks have been told, a warning carrying the raw result code is also
        // recorded under the payment category.
        String message =
            "youtubePayment::GpayController ".concat(StringConcat.concatInt(resultCode, "WalletAPI error result with resultCode: "));
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.payment, message);
        return;
      }
      // On cancel, the callbacks are told first, and only then is a cancelled event labelled
      // "Payment Result" logged, with type 177 on the disabled-logger path.
      callbacks.onCancelled();
      PurchaseEventBuilder cancelled = new PurchaseEventBuilder();
      cancelled.label = "Payment Result";
      ByteString token2 = tokenHolder;
      if (token2.size() != 0) {
        cancelled.proto = token2;
      }
      GooglePaymentBillingController controller3 = this.controller;
      PaymentEventLogger logger3 = controller3.eventLogger;
      boolean enabled3 = logger3.enabled;
      if (enabled3) {
        PurchaseEvent event = cancelled.build();
        TransactionFlowEvent flow = TransactionFlowEvent.TRANSACTION_FLOW_CANCELLED;
        BaseRequest3 request = logger3.newRequest(event, flow);
        BaseRequest2 base = request.request;
        EventSink2 eventManager = base.eventManager;
        request.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(request);
      } else {
        EventMessageBuilder envelope =
            (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
        ErrorMessage error = (ErrorMessage) cancelled.build().build();
        envelope.copyOnWrite();
        EventMessage proto = (EventMessage) envelope.instance;
        error.getClass();
        proto.error = error;
        proto.type = 177;
        logger3.send((EventMessage) envelope.build());
      }
      return;
    }
    // On the success path, a payment-succeeded event is logged (type 329 when the logger is
    // disabled) before the code decides how to report the success.
    PurchaseEventBuilder succeeded = new PurchaseEventBuilder();
    if (token.size() != 0) {
      succeeded.proto = token;
    }
    if (enabled) {
      PurchaseEvent event = succeeded.build();
      TransactionFlowEvent flow = TransactionFlowEvent.TRANSACTION_FLOW_PAYMENT_SUCCEEDED;
      BaseRequest3 request = logger.newRequest(event, flow);
      BaseRequest2 base = request.request;
      EventSink2 eventManager = base.eventManager;
      request.timestamp = eventManager.getTimeoutMs();
      eventManager.addEvent(request);
    } else {
      EventMessageBuilder envelope =
          (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
      ErrorMessage error = (ErrorMessage) succeeded.build().build();
      envelope.copyOnWrite();
      EventMessage proto = (EventMessage) envelope.instance;
      error.getClass();
      proto.error = error;
      proto.type = 329;
      logger.send((EventMessage) envelope.build());
    }
    String key = this.key;
    // With a null or empty key, the success is reported at once at the end of the method, with the
    // data cleared to null.
    if (!TextUtils.isEmpty(key)) {
      if (data != null) {
        if (!TextUtils.isEmpty(key)) {
          // Send the callback tokens to the server before reporting success.
          BroadcastTarget target =
              controller.requestBuilder.forIdentity(controller.identityProvider.getIdentity());
          // Each token extra that is present is base64-encoded into the callback data; a missing
          // extra leaves its field and presence bit unset.
          CallbackDataBuilder callbackData =
              (CallbackDataBuilder) CallbackData.DEFAULT_INSTANCE.createBuilder();
          byte[] integratorTokenBytes =
              data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN");
          if (integratorTokenBytes != null) {
            Base64Encoder encoder = Base64Encoder.DEFAULT;
            Base64Settings settings = ((Base64Variant) encoder).settings;
            int bytesPerChunk = settings.bytesPerChunk;
            int charsPerChunk = settings.charsPerChunk;
            int length = integratorTokenBytes.length;
            // The capacity is bytesPerChunk times the token length divided by charsPerChunk,
            // rounded up; for example, settings of 4 and 3 with a 10-byte token give 4 *
            // ceil(10/3) = 16.
            StringBuilder out = new StringBuilder(bytesPerChunk * MathUtil.divide(length, charsPerChunk, RoundingMode.CEILING));
            try {
              encoder.encodeTo(out, integratorTokenBytes, length);
            } catch (IOException e) {
              // Appending to a StringBuilder does not throw IOException, so reaching this is
              // treated as an assertion failure rather than a recoverable error.
              throw new AssertionError(e);
            }
            String encoded = out.toString();
            callbackData.copyOnWrite();
            CallbackData proto = (CallbackData) callbackData.instance;
            proto.bitField0 |= 1;
            proto.integratorToken = encoded;
          }
          byte[] clientTokenBytes =
              data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN");
          if (clientTokenBytes != null) {
            Base64Encoder encoder = Base64Encoder.DEFAULT;
            Base64Settings settings = ((Base64Variant) encoder).settings;
            int bytesPerChunk = settings.bytesPerChunk;
            int charsPerChunk = settings.charsPerChunk;
            int length = clientTokenBytes.length;
            StringBuilder out = new StringBuilder(bytesPerChunk * MathUtil.divide(length, charsPerChunk, RoundingMode.CEILING));
            try {
              encoder.encodeTo(out, clientTokenBytes, length);
            } catch (IOException e) {
              throw new AssertionError(e);
            }
            String encoded = out.toString();
            callbackData.copyOnWrite();
            CallbackData proto = (CallbackData) callbackData.instance;
            // Bit 1 marks the integrator token and bit 2 the client token, so each one can be
            // present on its own.
            proto.bitField0 |= 2;
            proto.clientToken = encoded;
          }
          String key2 = this.key;
          // The field is read again and checked: null throws NullPointerException and empty throws
          // IllegalStateException.
          key2.getClass();
          if (key2.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
          }
          TokenRequestBuilder requestBuilder =
              (TokenRequestBuilder) TokenRequest.DEFAULT_INSTANCE.createBuilder();
          requestBuilder.copyOnWrite();
          TokenRequest requestProto = (TokenRequest) requestBuilder.instance;
          requestProto.bitField0 |= 1;
          requestProto.key = key2;
          // The wrapper holds the same builder, so the payload set through wrapper.builder below
          // lands in the request that already holds the key.
          TokenRequestWrapper wrapper = new TokenRequestWrapper(requestBuilder);
          CallbackPayloadBuilder payloadBuilder =
              (CallbackPayloadBuilder) CallbackPayload.DEFAULT_INSTANCE.createBuilder();
          CallbackData callbackDataMessage = (CallbackData) callbackData.build();
          payloadBuilder.copyOnWrite();
          CallbackPayload payloadProto = (CallbackPayload) payloadBuilder.instance;
          callbackDataMessage.getClass();
          payloadProto.data = callbackDataMessage;
          payloadProto.type = 3;
          CallbackPayload payload = (CallbackPayload) payloadBuilder.build();
          TokenRequestBuilder requestBuilder2 = wrapper.builder;
          requestBuilder2.copyOnWrite();
          TokenRequest requestProto2 = (TokenRequest) requestBuilder2.instance;
          payload.getClass();
          requestProto2.payload = payload;
          requestProto2.bitField0 |= 2;
          // The finished request, with its key (bit 1) and payload (bit 2), is wrapped and set as
          // the payload of a new request from the identity's target.
          TokenEnvelope envelope =
              new TokenEnvelope((TokenRequest) requestBuilder2.build());
          EventRequestBuilder fullRequest = target.newRequest();
          fullRequest.setPayload(envelope);
          bvjr observable = fullRequest.build();
          Scheduler2 scheduler2 = this.controller.scheduler;
          scheduler2.getClass();
          // The subscription work runs on the controller's scheduler, which must be non-null, as
          // the getClass() check enforces.
          bvpf subscribeOn =
              new bvpf(observable, scheduler2);
          Scheduler3 computation = ErrorReporter6.computationScheduler;
          // In this branch the callbacks hear the outcome only through onNext; both error slots
          // receive the empty consumer bvnb.d.
          PaymentCallbackRunnable onNext = new PaymentCallbackRunnable(this, data);
          ValueConsumer onError = bvnb.d;
          Action5 onComplete = bvnb.c;
          ObservableChain chain =
              new ObservableChain(subscribeOn, onError, onError, onNext, onComplete);
          Scheduler3 mainThread = ErrorReporter6.computationScheduler;
          ResultObserver callback = new ResultObserver();
          try {
            bvlt extensionRegistry =
                ErrorReporter6.extensionRegistry;
            ObserverWrapper wrapper2 = new ObserverWrapper(chain, callback);
            // Subscribing returns right away; the success report comes later, when the request
            // emits.
            chain.source.subscribe(wrapper2);
            return;
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            NullPointerException exception = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            exception.initCause(throwable);
            throw exception;
          }
        }
        return;
      }
      data = null;
    }
    // This point is reached only on success with no key, after data has been set to null, so
    // onSucceeded receives null.
    callbacks.onSucceeded(data);
  }
}
