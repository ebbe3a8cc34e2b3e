/*
 * Drives one alternative billing flow for a fixed CommandSet and log context once
 * AlternativeBillingManager delivers a BillingFlowCallbacks outcome. onClientReady launches the
 * dialog on the controller's activity and hands the client a CartCommand built from this handler
 * and its config. onCancelled logs the cancel command. onError, and each failure in onClientReady,
 * reports through the controller's captureError and logDisclosure, then logs command e when bit 4
 * of dialogConfig.b is set.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ByteString;

/** Shows the alternative billing dialog once the billing client is ready and reports failures. */
public final class AlternativeBillingDialogHandler implements BillingFlowCallbacks {
  /**
   * dialogConfig supplies the commands and the bits in its field b that gate them. logContext is
   * passed to logDisclosure, which logs nothing when it is empty.
   */
  final CommandSet dialogConfig;
  final ByteString logContext;
  public final AlternativeBillingDialogController controller;

  public AlternativeBillingDialogHandler(AlternativeBillingDialogController controller, CommandSet dialogConfig, ByteString logContext) {
    this.dialogConfig = dialogConfig;
    this.logContext = logContext;
    this.controller = controller;
  }

  @Override
  public final void onClientReady(AbstractBillingClient client) {
    AlternativeBillingDialogController controller = this.controller;
    FragmentActivity element = controller.activity;
    Object aliveActivity;
    boolean flagEnabled;
    // Uses the same liveness test as the manager's getAliveActivity, but applies it to the
    // controller's own activity reference.
    if ((element == null || element.isDestroyed() || element.isFinishing()) ? false : true) {
      aliveActivity = element;
    } else {
      aliveActivity = null;
    }
    CommandSet dialogConfig = this.dialogConfig;
    // With no live activity the flow fails without launching: a warning is captured, and the
    // disclosure uses code 2 directly rather than a mapped code.
    if (aliveActivity == null) {
      ByteString logContext = this.logContext;
      controller.captureError(ErrorLevel.ERROR_LEVEL_WARNING, "Activity is null or finishing when showing alternative billing dialog.");
      controller.logDisclosure(logContext, 2, "Activity is null or finishing when showing alternative billing dialog.");
      EventLogger eventLogger = controller.eventLogger;
      int i = dialogConfig.b;
      if ((4 & i) != 0) {
        Command command = dialogConfig.e;
        if (command == null) {
          command = Command.defaultInstance;
        }
        eventLogger.log(command);
        return;
      }
      return;
    }
    ByteString logContext2 = this.logContext;
    // Launches with element, which is the live activity checked above. Only the immediate response
    // code is examined here, and a zero code returns with nothing logged.
    BillingResult result = client.launchAlternativeBilling(element, new CartCommand(this, dialogConfig, logContext2));
    int responseCode = result.responseCode;
    // Any non-zero launch code is reported at ERROR level, mapped through BillingResponseMapper
    // with flag 45836229 and disclosed with the describeResult text. For example, code 7 with
    // message "m" is labelled "billingDisclosure::responseCode=7: m".
    if (responseCode != 0) {
      String result2 = new StringBuilder().append("Can not display the alternative billing dialog, error code is: ").append(responseCode).append(", debug message is: ").append(result.debugMessage).toString();
      controller.captureError(ErrorLevel.ERROR_LEVEL_ERROR, result2);
      ElementsClient flags = controller.dispatcher;
      if (((FlagValues) flags).startOffset + 17 >= 0) {
        boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ExperimentFlag flag;
      // Flag resolution matches the controller's handleDialogResult: no config source means false,
      // and an uncached config blocks on the first value of configFuture.
      if (((FlagValues) flags).configSource == null) {
        flagEnabled = false;
      } else {
        LoadingConfigSource configHolder = ((FlagValues) flags).configSource;
        ClientConfig snapshot = configHolder.config;
        if (snapshot == null) {
          bvkf loader = configHolder.configFuture;
          snapshot = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          // Throwables from subscribing, other than NullPointerException, are reported to
          // ErrorReporter6.onError and rethrown wrapped in a NullPointerException.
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
        // Only a present flag of value case 1 holding true enables the mapping flag.
        if (flag == null || flag.valueCase != 1) {
          flagEnabled = false;
        } else {
          flagEnabled = ((Boolean) flag.value).booleanValue();
        }
      }
      int mapResultCode = BillingResponseMapper.mapResultCode(result.responseCode, flagEnabled);
      controller.logDisclosure(logContext2, mapResultCode, AlternativeBillingDialogController.describeResult(result));
      EventLogger eventLogger2 = controller.eventLogger;
      if ((dialogConfig.b & 4) != 0) {
        Command command2 = dialogConfig.e;
        if (command2 == null) {
          command2 = Command.defaultInstance;
        }
        eventLogger2.log(command2);
      }
    }
  }

  @Override
  public final void onCancelled() {
    // Logs command d only when bit 2 of dialogConfig.b is set. No error or disclosure is recorded
    // for a cancel.
    CommandSet dialogConfig = this.dialogConfig;
    if ((dialogConfig.b & 2) != 0) {
      EventLogger eventLogger = controller.eventLogger;
      Command command = dialogConfig.d;
      if (command == null) {
        command = Command.defaultInstance;
      }
      eventLogger.log(command);
    }
  }

  @Override
  public final void onError(BillingResult result) {
    // Connection failures are captured at WARNING level, unlike launch failures in onClientReady,
    // which use ERROR.
    String result2 = new StringBuilder(124).append("Connecting billing client fails, error code is : ").append(result.responseCode).append(", and error message is : ").append(result.debugMessage).toString();
    AlternativeBillingDialogController controller = this.controller;
    controller.captureError(ErrorLevel.ERROR_LEVEL_WARNING, result2);
    ElementsClient flags = controller.dispatcher;
    if (((FlagValues) flags).startOffset + 17 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;
    ExperimentFlag flag;
    if (((FlagValues) flags).configSource == null) {
      flag = null;
    } else {
      // Uses the same config resolution as onClientReady. The blocking wait runs on whichever
      // thread calls onError.
      LoadingConfigSource configHolder = ((FlagValues) flags).configSource;
      ClientConfig snapshot = configHolder.config;
      if (snapshot == null) {
        bvkf loader = configHolder.configFuture;
        snapshot = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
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
    // The disclosure uses this handler's logContext, so an empty context skips it while the error
    // capture above still happens.
    controller.logDisclosure(this.logContext, BillingResponseMapper.mapResultCode(result.responseCode, flag != null && flag.valueCase == 1 ? ((Boolean) flag.value).booleanValue() : false), AlternativeBillingDialogController.describeResult(result));
    EventLogger eventLogger = controller.eventLogger;
    CommandSet dialogConfig = this.dialogConfig;
    if ((dialogConfig.b & 4) != 0) {
      Command command = dialogConfig.e;
      if (command == null) {
        command = Command.defaultInstance;
      }
      eventLogger.log(command);
    }
  }
}
