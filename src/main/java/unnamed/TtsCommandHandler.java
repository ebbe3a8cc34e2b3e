/*
 * Turns speak commands into a stream that chains the TTS engine's flush result with a deferred
 * task from SpeakTaskFactory. Commands arrive either as native messages, which are re-encoded and
 * parsed with the speak extension registered, or already typed. A static generation counter is
 * shared with TtsUtteranceListener, which compares it with its own generation to detect that a
 * newer command has taken over. After speaking, a reply command built once can be dispatched and
 * subscribed on the default scheduler.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.atomic.AtomicInteger;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;

/** Handles speak commands, optionally dispatching a reply command afterwards. */
public final class TtsCommandHandler implements CommandHandler5 {

  public final ErrorLogger7 logger;
  final Lazy ttsEngineProvider;
  private final Lazy commandProvider;

  /**
   * Generation of the most recent speak command. A listener whose generation
   * no longer matches has been superseded by a newer command.
   */
  public static final AtomicInteger generationCounter = new AtomicInteger();

  /**
   * Notifies {@code emitter} that its speak command has been superseded by a
   * newer one. Only commands with {@code failOnInterrupt} set receive an error.
   */
  public static void notifySuperseded(SpeakRequest command, ElementCallback emitter) {
    // A disposed emitter is skipped as well as a command without failOnInterrupt, so neither
    // receives an error.
    if (!command.failOnInterrupt || emitter.get() == DisposableHelper.DISPOSED) {
      return;
    }
    TtsCancelledException ttsCancelledException =
        new TtsCancelledException("TTS superseded by a newer command");
    // If the emitter refuses the error, it goes to ErrorReporter6 instead.
    if (!emitter.tryOnError(ttsCancelledException)) {
      ErrorReporter6.onError(ttsCancelledException);
    }
  }

  /** Reply command dispatched when a speak command asks for one. */
  private static final CommandOuterClass$Command TEMPLATE_COMMAND;

  static {
    // Builds the reply once, when the class loads: an outer command carrying the reply extension,
    // whose inner command carries stop options with showContinue set to true.
    OuterCommandBuilder commandBuilder =
        (OuterCommandBuilder) CommandOuterClass$Command.defaultInstance.newBuilderForType();
    GeneratedMessageLite.GeneratedExtension ext = SpeakExtensions.replyExtension;
    CommandBuilder innerCommandBuilder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
    GeneratedMessageLite.GeneratedExtension stopExtension = StopOptions.extension;
    StopOptionsBuilder stopOptionsBuilder =
        (StopOptionsBuilder) StopOptions.DEFAULT_INSTANCE.newBuilderForType();
    stopOptionsBuilder.copyOnWrite();
    StopOptions stopOptionsFields = (StopOptions) stopOptionsBuilder.instance;
    stopOptionsFields.bitField0 |= 1;
    stopOptionsFields.showContinue = true;
    StopOptions stopOptions = (StopOptions) stopOptionsBuilder.build();

    innerCommandBuilder.setExtension(stopExtension, stopOptions);
    Command newInnerCommand = (Command) innerCommandBuilder.build();

    commandBuilder.setExtension(ext, newInnerCommand);
    TEMPLATE_COMMAND = (CommandOuterClass$Command) commandBuilder.build();
  }

  public TtsCommandHandler(
      Lazy ttsEngineProvider,
      Lazy commandProvider,
      ErrorLogger7 logger) {
    this.ttsEngineProvider = ttsEngineProvider;
    this.commandProvider = commandProvider;
    this.logger = logger;
  }

  @Override
  public Object getDefaultArgs() {
    return null;
  }

  @Override
  public GeneratedExtension getDescriptor() {
    return SpeakRequest.commandExtension;
  }

  @Override
  public bvjr parseAndHandle(
      SubmessageBaseMessage instance, CommandContext3 commandContext) {
    try {
      UpbMessage message = instance.message;
      // The native message is encoded to bytes and parsed again with the speak extension
      // registered. This lets it be read as a typed field.
      byte[] bytes = message.jniEncode(message.a, message.b.b);
      // A fresh registry holding only the speak extension; without it, getExtension would not see
      // the parsed speak request.
      ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
      generatedRegistry.add(SpeakRequest.commandExtension);
      CommandOuterClass$Command parsed =
          (CommandOuterClass$Command)
              LiteMessage.parseFrom(
                  CommandOuterClass$Command.defaultInstance, bytes, generatedRegistry);
      Object command = parsed.getExtension(SpeakRequest.commandExtension);
      return runCommand((SpeakRequest) command, commandContext);
    } catch (InvalidProtocolBufferException e) {
      ErrorObservable error = new ErrorObservable(e);
      return error;
    }
  }

  @Override
  public bvjr handle(
      Object obj, CommandContext3 commandContext) {
    SpeakRequest command = (SpeakRequest) obj;
    return runCommand(command, commandContext);
  }

  /**
   * Each call sets the engine's transient-focus flag, so a later command with another hint resets
   * it to false. For example, hint 2 sets the flag to true and also requests focus, while hint 0
   * sets it to false and skips the request. The returned stream chains the flush stream with a
   * DeferredObservable over a SpeakTaskFactory that holds this handler, the command and the
   * conversion context.
   */
  public bvjr runCommand(
      SpeakRequest command,
      CommandContext3 context) {
    // Hint value 2 is the only one that asks for transient audio focus.
    boolean transientFocus = command.audioFocusHint == 2;

    ((AccessibilityController) ttsEngineProvider.get())
        .setTransientFocus(transientFocus);

    if (transientFocus) {
      AccessibilityController ttsController =
          (AccessibilityController) ttsEngineProvider.get();
      ttsController.requestTransientFocus();
    }

    // A context of any other type fails here with a ClassCastException.
    ConversionContext conversionContext =
        ((ElementsCommandState) context).conversionContext;

    bvjr flushObservable =
        ((AccessibilityController) ttsEngineProvider.get()).flush();

    DeferredObservable onSpeakComplete =
        new DeferredObservable(new SpeakTaskFactory(this, command, conversionContext));

    return new AndThenObservable(flushObservable, onSpeakComplete);
  }

  /** Dispatches the reply command if the speak command asks for one. */
  public void sendReplyIfRequested(SpeakRequest command) {
    if (command.replyToTts) {
      // The dispatch result is subscribed with a ResultObserver and is not returned, so the caller
      // never sees the reply's outcome.
      bvjr output = ((ActionDispatcher3) commandProvider.get())
          .dispatch(TEMPLATE_COMMAND, null);
      WorkScheduler scheduler = SchedulerDefault.scheduler;
      // A default scheduler that has not been set fails here with this message.
      if (scheduler == null) {
        throw new NullPointerException("scheduler == null");
      }
      CommandStreamSubscribe subscribeOn = new CommandStreamSubscribe(output, scheduler);
      ResultObserver observer = new ResultObserver();
      try {
        SubscribeOnTask task = new SubscribeOnTask(observer, subscribeOn.source);
        // The observer holds the task before it is scheduled, and the handle from scheduleDirect
        // is then stored in the task's slot.
        DisposableHelper.setOnce(observer, task);
        DisposableHandle scheduled = subscribeOn.scheduler.scheduleDirect(task);
        DisposableHelper.replace(task.slot, scheduled);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        wrapped.initCause(e);
        throw wrapped;
      }
    }
  }
}
