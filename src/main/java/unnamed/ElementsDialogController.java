/*
 * Acts as an ElementsEventSink that picks dialog commands out of incoming events and forwards
 * everything else to a delegate sink. Each fallback event first calls onStartTraced on any
 * existing dialog fragment found by tag, then clears the delegate. An empty payload with a title
 * or message is shown through the optional DialogCallback holder. A non-empty payload with command
 * type 1 is shown as an ElementsDialogFragment, after the current identity's account id resolves
 * on the main thread. handleBytes does not show anything; it only feeds bytes into a dialog that
 * is already open.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;
import j$.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ElementsDialogController implements ElementsEventSink {
  /**
   * The context cast in the constructor means a non-Activity context throws ClassCastException.
   */
  public final Activity activity;
  private final DialogConfig config;
  private final IdentityProvider identityProvider;
  private final AccountIdResolver accountIdResolver;
  /**
   * Supplies the experiment flags read here and passed to buildDialogModel and
   * DialogRequestConsumer.
   */
  public final ConfigFlagValues sessionState;
  /**
   * Receives every event this controller does not show as a dialog.
   */
  private final ElementsEventSink delegate;
  /**
   * Holds an optional DialogCallback, used for dialogs that have a title or message but no
   * payload.
   */
  private final Optional dialogHolder;
  /**
   * Used by both DialogAccountErrorHandler and DialogShowConsumer.
   */
  public final ClientErrorLogger errorLogger;

  public ElementsDialogController(
      Context context,
      DialogConfig config,
      IdentityProvider identityProvider,
      AccountIdResolver accountIdResolver,
      ConfigFlagValues sessionState,
      ElementsEventSink delegate,
      Optional dialogHolder,
      ClientErrorLogger errorLogger) {
    this.activity = (Activity) context;
    this.config = config;
    this.identityProvider = identityProvider;
    this.accountIdResolver = accountIdResolver;
    this.sessionState = sessionState;
    this.delegate = delegate;
    this.dialogHolder = dialogHolder;
    this.errorLogger = errorLogger;
  }

  @Override
  public final void clear() {
    // Calls onStartTraced on any open dialog fragment before clearing the delegate.
    Optional optional = findDialogFragment();
    if (true == optional.isPresent()) {
      ((ElementsDialogFragment) optional.get()).onStartTraced();
    }
    this.delegate.clear();
  }

  @Override
  public final void handleBytes(byte[] data, ElementsCommandParams request) {
    // Only updates a dialog that is already open. With no fragment found, the bytes are ignored
    // and are not forwarded to the delegate.
    Optional optional = findDialogFragment();
    DialogDataConsumer consumer = new DialogDataConsumer(data);
    if (true != optional.isPresent()) {
      return;
    }

    consumer.accept(optional.get());
  }

  @Override
  public final void handleEvent(ParsableMessage parsableMessage, ElementsCommandParams request) {
    // The message is serialized and sent down the same path as raw bytes.
    byte[] byteReference = parsableMessage.toByteArray();
    handleBytesFallback(byteReference, request);
  }

  @Override
  public final void handleBytesFallback(byte[] data, ElementsCommandParams request) {
    Optional optional = findDialogFragment();
    if (true == optional.isPresent()) {
      ((ElementsDialogFragment) optional.get()).onStartTraced();
    }

    ElementsEventSink delegate = this.delegate;
    // The delegate is cleared before any branch, so forwarded events also reach a cleared
    // delegate.
    delegate.clear();

    DialogSettings settings = this.config.settings;
    boolean flagEnabled = settings.isEnabled();
    // Stays null unless the flag is found, which makes the path fall back to a plain show().
    ExperimentFlag alertDialogFlag = null;

    // The callback path needs the settings enabled and an empty payload; an empty payload that
    // misses any condition here falls through to the delegate at the end.
    if (flagEnabled && data.length == 0) {
      DialogRequestData dialogRequest = (DialogRequestData) request;

      if (dialogRequest.title != null || dialogRequest.message != null) {
        Optional dialogHolderOptional = this.dialogHolder;
        if (dialogHolderOptional.isPresent()) {
          ConfigFlagValues flagValues = this.sessionState;
          if (flagValues.accessCount + 85 >= 0) {
            boolean accessLogged = FlagAccessState.current.enabled;
          }
          boolean accessLogged = FlagAccessState.current.enabled;
          // With no config provider, the flag cannot be read and the plain show() below is used.
          RequestConfigAccessor configProvider = flagValues.configProvider;
          if (configProvider != null) {
            ExperimentFlagSet flagSet = configProvider.getConfig().experimentFlags;
            if (flagSet == null) {
              flagSet = ExperimentFlagSet.defaultInstance;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagSet.flags.get(45680385L);
            if (flagValue != null) {
              alertDialogFlag = flagValue;
            }
            // The flag counts only when it has valueCase 1 and a true value; in that case showing
            // goes through DialogRequestConsumer with logging.
            if (alertDialogFlag != null && alertDialogFlag.valueCase == 1 && (Boolean) alertDialogFlag.value) {
              DialogRequestConsumer requestConsumer = new DialogRequestConsumer(this, request);
              if (true == dialogHolderOptional.isPresent()) {
                Object dialogCallback = dialogHolderOptional.get();
                requestConsumer.accept(dialogCallback);
                return;
              }
              return;
            }
          }

          // Plain show without the impression and text building done by DialogRequestConsumer.
          if (true == dialogHolderOptional.isPresent()) {
            ((DialogCallback) dialogHolderOptional.get()).show();
            return;
          }
          return;
        }
      }
    }

    int length = data.length;
    if (length != 0) {
      DialogRequestData currentRequestData = (DialogRequestData) request;

      // Only command type 1 is shown as a fragment; any other type with a payload goes to the
      // delegate.
      if (currentRequestData.commandType == 1) {
        boolean flagDisabled = settings.isDisabled();

        // When the setting reports disabled, the delegate checks below are skipped and the
        // fragment is always shown.
        if (!flagDisabled) {
          CommandContext2 commandContext = currentRequestData.commandContext;
          // A context that carries its own handler is left for the delegate.
          if (commandContext != null && ((ElementsCommandContext) commandContext).handler != null) {
            delegate.handleBytesFallback(data, request);
            return;
          }

          if (settings.supportsCommands()) {
            // Passing null session state turns the element-data flag off inside buildDialogModel,
            // so this returns the payload's command unchanged and only its extension decides the
            // route.
            Command dialogModel = ElementsDialogModels.buildDialogModel(request, null);
            if (dialogModel == null) {
              delegate.handleBytesFallback(data, request);
              return;
            }
            // checkIsLite and the containingType check reject an extension that belongs to a
            // different message type.
            ExtensionDescriptor2 extensionDescriptor = GeneratedMessageLite.checkIsLite(ElementsExtensionHolder.extension);
            if (extensionDescriptor.containingType != dialogModel.getDefaultInstanceForType()) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // A command without the elements extension is handled by the delegate instead.
            if (!dialogModel.extensions.hasField(extensionDescriptor.fieldDescriptor)) {
              delegate.handleBytesFallback(data, request);
              return;
            }
          }
        }

        Activity currentActivity = this.activity;

        // A destroyed activity, or one that is not a FragmentActivity, shows nothing, and the
        // event is not forwarded to the delegate.
        if (!currentActivity.isDestroyed() && (currentActivity instanceof FragmentActivity)) {
          FragmentActivity elementsActivity = (FragmentActivity) currentActivity;

          PressFeedbackOptionsBuilder builder = (PressFeedbackOptionsBuilder) PressFeedbackOptions.DEFAULT_INSTANCE.createBuilder();
          ByteString byteReference = ByteString.EMPTY;
          ByteString byteReferenceCopy;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
            byte[] clonedData = new byte[length];
            System.arraycopy(data, 0, clonedData, 0, length);

            // The payload is copied into a ByteString, so later changes to the caller's array do
            // not reach the options.
            byteReferenceCopy = ByteString.copyFrom(clonedData);
          } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
          }
          builder.copyOnWrite();

          PressFeedbackOptions builtFeedback = (PressFeedbackOptions) builder.instance;
          // Bit 1 marks data as set; cancelable uses bit 2 and command uses bit 4.
          builtFeedback.bitField0_ |= 1;
          builtFeedback.data = byteReferenceCopy;

          // Only an explicit FALSE makes the dialog non-cancelable: null gives true, TRUE gives
          // true, FALSE gives false.
          boolean cancelable = !Objects.equals(currentRequestData.cancelable, Boolean.FALSE);

          builder.copyOnWrite();

          PressFeedbackOptions feedbackMessage = (PressFeedbackOptions) builder.instance;
          feedbackMessage.bitField0_ |= 2;
          feedbackMessage.cancelable = cancelable;

          if (this.config.settings.supportsCommands()) {
            // Built here with session state, so the element-data flag can add data and logging; a
            // null model leaves the command unset.
            Command currentModel = ElementsDialogModels.buildDialogModel(request, this.sessionState);
            if (currentModel != null) {
              builder.copyOnWrite();
              PressFeedbackOptions feedbackWithCommand = (PressFeedbackOptions) builder.instance;

              feedbackWithCommand.command = currentModel;
              feedbackWithCommand.bitField0_ |= 4;
            }
          }

          ListenableFuture accountIdFuture =
              this.accountIdResolver.get(this.identityProvider.getIdentity());

          DialogAccountErrorHandler errorHandler = new DialogAccountErrorHandler(this);
          // The builder is handed over unbuilt; DialogShowConsumer builds it when the account id
          // arrives.
          DialogShowConsumer showConsumer = new DialogShowConsumer(this, elementsActivity, builder, request);

          Executor executor = MainThreadExecutors.mainExecutor;
          RegistryImpl lifecycleOwnerCtx = elementsActivity.getLifecycle();
          Lifecycle.State requiredState = Lifecycle.State.STARTED;

          // This check runs before any listener is attached, so calling from another thread throws
          // and shows nothing.
          if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
          }

          // Wraps the show and error consumers with the activity's lifecycle and the STARTED
          // state.
          LifecycleAwareFutureCallback lifecycleCallback =
              new LifecycleAwareFutureCallback(requiredState, lifecycleOwnerCtx, showConsumer, errorHandler);

          Executor callbackExecutor = MainThreadExecutors.mainExecutor;

          ThreadStateHolder threadStateHolder = ThreadStateHolderProvider.DEFAULT_HOLDER;
          ThreadStateHolderProvider firstProvider = threadStateHolder.first;
          ThreadStateHolderProvider secondProvider = threadStateHolder.second;
          long defaultId = TaskWrapper.defaultId;

          // Attach the callback to the current trace span, starting a root span if none is active.
          TraceState currentTrace = (TraceState) TraceRegistry.current.get();
          TraceSpan spanNullCheck = currentTrace.currentSpan;
          // A null or no-op current span is replaced by a new root span for this trace state.
          TraceSpan currentTracer =
              spanNullCheck == null || spanNullCheck == NoopTrace.INSTANCE
                  ? RootTrace.createRoot(currentTrace)
                  : spanNullCheck;
          TracedFutureCallback tracedCallback = new TracedFutureCallback(currentTracer, lifecycleCallback);

          // When the future completes, the listener runs on the main executor and passes the
          // result through the traced and lifecycle callbacks.
          accountIdFuture.addListener(new CallbackListenerTask(accountIdFuture, tracedCallback), callbackExecutor);
          return;
        }
        return;
      }
    }

    // Reached by an empty payload that fails the callback-path checks, a payload whose command
    // type is not 1, or a request with neither title nor message.
    delegate.handleBytesFallback(data, request);
  }

  /**
   * Returns the fragment tagged "ElementsDialogFragment". It is empty when the activity is not a
   * FragmentActivity or the tag holds a fragment of another type.
   */
  final Optional findDialogFragment() {
    Activity activity = this.activity;
    Optional optional;

    if (activity instanceof FragmentActivity) {
      Object fragment =
          ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ElementsDialogFragment");
      optional = fragment instanceof ElementsDialogFragment ? Optional.of((ElementsDialogFragment) fragment) : Optional.empty();
    } else {
      optional = Optional.empty();
    }
    return optional;
  }
}
