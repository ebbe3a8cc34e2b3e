/*
 * On subscription, creates an utterance listener that carries the command, its generation and the
 * emitter, and registers it with the TTS engine. The emitter's disposable is set to an action
 * wrapping a task built from the engine and the listener. This happens before the listener is
 * added, so the action is already in place when the first utterance event can reach the emitter.
 */
package unnamed;

/** Subscribes to the TTS engine's utterance events for one speak command. */
public final class SpeakSubscribe implements CompletableOnSubscribe {

  public final TtsCommandHandler commandHandler;
  public final AccessibilityController ttsEngine;
  public final SpeakRequest command;
  public final String utteranceId;
  public final ConversionContext context;
  public final int generation;

  public SpeakSubscribe(
      TtsCommandHandler commandHandler,
      String utteranceId,
      int generation,
      AccessibilityController ttsEngine,
      SpeakRequest command,
      ConversionContext context) {
    this.commandHandler = commandHandler;
    this.utteranceId = utteranceId;
    this.generation = generation;
    this.ttsEngine = ttsEngine;
    this.command = command;
    this.context = context;
  }

  @Override
  public void subscribe(ElementCallback emitter) {
    TtsUtteranceListener utteranceListener =
        new TtsUtteranceListener(
            commandHandler, utteranceId, emitter, generation, ttsEngine, command, context);
    SetEngineTask finishTask = new SetEngineTask(ttsEngine, utteranceListener);
    DisposableHelper.set(emitter, new ActionDisposable(finishTask));
    ttsEngine.addListener(utteranceListener);
  }
}
