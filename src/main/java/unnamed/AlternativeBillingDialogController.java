/*
 * Turns results of the alternative billing dialog into follow-up commands and failure reports.
 * handleDialogResult picks a command from the CommandSet by response code and passes it to the
 * EventLogger. For codes other than 0 and 1 it also reports the error through captureError, which
 * feeds ClientErrorLogger, and through logDisclosure, which feeds ClearcutLogger with a code
 * mapped by BillingResponseMapper using an experiment flag. The constructor attaches a
 * GetCartLifecycleObserver to the activity's lifecycle, so a null activity fails there with
 * NullPointerException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ByteString;

/** Handles alternative billing dialog results and logs failures. */
public final class AlternativeBillingDialogController {
  /**
   * Public and volatile. AlternativeBillingDialogHandler reads it and treats null, destroyed or
   * finishing as no activity.
   */
  public volatile FragmentActivity activity;
  public final AlternativeBillingManager manager;
  public final IdentityProvider identityProvider;
  public final EventLogger eventLogger;
  private final ClientErrorLogger errorLogger;
  private final ClearcutLogger clearcutLogger;
  /**
   * Holds the flags client. Every flag read casts it to FlagValues, so a different ElementsClient
   * implementation fails with ClassCastException.
   */
  public final ElementsClient dispatcher;

  public AlternativeBillingDialogController(
      FragmentActivity activity,
      AlternativeBillingManager manager,
      IdentityProvider identityProvider,
      EventLogger eventLogger,
      ClientErrorLogger errorLogger,
      ClearcutLogger clearcutLogger,
      ElementsClient elementsFlags) {
    this.activity = activity;
    this.manager = manager;
    this.identityProvider = identityProvider;
    this.eventLogger = eventLogger;
    this.errorLogger = errorLogger;
    this.clearcutLogger = clearcutLogger;
    this.dispatcher = elementsFlags;
    activity.getLifecycle().addObserver(new GetCartLifecycleObserver(this));
  }

  /**
   * Formats a result for disclosure labels; for example, code 6 with message "x" gives
   * "responseCode=6: x".
   */
  public static String describeResult(BillingResult billingResult) {
    return "responseCode=" + billingResult.responseCode + ": " + billingResult.debugMessage;
  }

  /** Handles the result returned by the alternative billing dialog. */
  public final void handleDialogResult(BillingResult result, CommandSet dialogConfig,
      ByteString logContext) {
    ExperimentFlag flag;
    // Code 0 logs command f when bit 8 of dialogConfig.b is set, and code 1 logs command d when
    // bit 2 is set. Any other code is treated as a failure. Each branch falls back to
    // Command.defaultInstance when the command is null.
    switch (result.responseCode) {
      case 0:
        EventLogger eventLogger = this.eventLogger;
        if ((dialogConfig.b & 8) != 0) {
          Command command = dialogConfig.f;
          if (command == null) {
            command = Command.defaultInstance;
          }
          eventLogger.log(command);
          return;
        }
        return;
      case 1:
        EventLogger eventLogger2 = this.eventLogger;
        if ((dialogConfig.b & 2) != 0) {
          Command command2 = dialogConfig.d;
          if (command2 == null) {
            command2 = Command.defaultInstance;
          }
          eventLogger2.log(command2);
          return;
        }
        return;
      default:
        String result2 = new StringBuilder(157)
            .append("Alternative billing dialog returned error: ")
            .append(result.responseCode)
            .append(", debug message is: ")
            .append(result.debugMessage)
            .toString();
        captureError(ErrorLevel.ERROR_LEVEL_ERROR, result2);
        ElementsClient flags = this.dispatcher;
        if (((FlagValues) flags).startOffset + 17 >= 0) {
          boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // Resolves flag 45836229. With no config source there is no flag. Otherwise the cached
        // config is used, or, when none is cached yet, this thread waits for the first value of
        // configFuture, with ClientConfig.DEFAULT_INSTANCE used if it yields none.
        if (((FlagValues)
                flags).configSource == null) {
          flag = null;
        } else {
          LoadingConfigSource configHolder = ((FlagValues) flags).configSource;
          ClientConfig snapshot = configHolder.config;
          if (snapshot == null) {
            bvkf loader = configHolder.configFuture;
            snapshot = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            // A NullPointerException from subscribing passes through unchanged. Any other
            // throwable is checked by Exceptions.throwIfFatal, reported to ErrorReporter6.onError
            // and rethrown as the cause of a new NullPointerException.
            try {
              bvlt subscribeHook = ErrorReporter6.t;
              loader.e(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable th) {
              Exceptions.throwIfFatal(th);
              ErrorReporter6.onError(th);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(th);
              throw npe;
            }
            Object obj = observer.blockingGet();
            if (obj != null) {
              snapshot = (ClientConfig) obj;
            }
          }
          ExperimentConfig experimentConfig = snapshot.experimentConfig;
          if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
          }
          flag = experimentConfig.flags.get(Long.valueOf(45836229L));
          if (flag == null) {
            flag = null;
          }
        }
        // The flag counts as true only when it is present, has value case 1 and holds Boolean
        // true; otherwise mapResultCode receives false.
        logDisclosure(logContext, BillingResponseMapper.mapResultCode(result.responseCode, flag != null && flag.valueCase == 1 ? ((Boolean) flag.value).booleanValue() : false), describeResult(result));
        EventLogger eventLogger3 = this.eventLogger;
        // Bit 4 of dialogConfig.b gates command e, the same failure command the handler logs.
        if ((dialogConfig.b & 4) != 0) {
          Command command3 = dialogConfig.e;
          eventLogger3.log(command3 == null ? Command.defaultInstance : command3);
          return;
        }
        return;
    }
  }

  /**
   * Builds a PAYMENT-category loggable. The prefix is joined to message with no separator, so "X"
   * becomes "playPayment::PlayAlternativeBillingDialogControllerX".
   */
  public final void captureError(ErrorLevel level, String message) {
    ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
    builder.setLevel(level);
    builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PAYMENT);
    builder.setMessage("playPayment::PlayAlternativeBillingDialogController".concat(message));
    errorLogger.captureClientErrorLoggable(builder.build());
  }

  /**
   * Nothing is logged when dialogItem.size() is 0. The label is "billingDisclosure::" followed by
   * the message.
   */
  public final void logDisclosure(ByteString dialogItem, int responseCode, String disclosureMessage) {
    if (dialogItem.size() == 0) {
      return;
    }
    PurchaseEventBuilder builder = new PurchaseEventBuilder();
    builder.responseCode = responseCode;
    builder.proto = dialogItem;
    builder.label = new StringBuilder(20 + disclosureMessage.length())
        .append("billingDisclosure::")
        .append(disclosureMessage)
        .toString();
    // When the clearcut logger is enabled, the event is sent as a TRANSACTION_FLOW_FAILED flow
    // event stamped with the event manager's getTimeoutMs value. Otherwise it is wrapped in a
    // LogRequest with event code 179 and logged directly.
    if (clearcutLogger.enabled) {
      FlowEventRequest flowEvent = clearcutLogger.buildRequest(builder.toProtoBuilder(), FlowEventType.TRANSACTION_FLOW_FAILED);
      EventManager eventManager = flowEvent.request.eventManager;
      flowEvent.timestamp = eventManager.getTimeoutMs();
      eventManager.addEvent(flowEvent);
      return;
    }
    LogRequestBuilder logRequestBuilder =
        (LogRequestBuilder) LogRequest.defaultInstance.createBuilder();
    ErrorMessage errorMessage = (ErrorMessage) builder.toProtoBuilder().build();
    // copyOnWrite must run before the builder's instance is written, so the shared default
    // instance is never modified.
    logRequestBuilder.copyOnWrite();
    LogRequest logRequest = (LogRequest) logRequestBuilder.instance;
    // getClass throws NullPointerException if build returned null, before the field is assigned.
    errorMessage.getClass();
    logRequest.errorMessage = errorMessage;
    logRequest.eventCode = 179;
    clearcutLogger.logEvent((LogRequest) logRequestBuilder.build());
  }
}
