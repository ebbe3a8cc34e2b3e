/*
 * Reacts to TTS engine events for one utterance and ends the speak command's emitter. Stop and
 * error events first compare the handler's static generation counter with this listener's
 * generation, and on a mismatch the listener removes itself and reports that it was superseded.
 * Done and error events act only for this utterance id or the fixed controller id. Done and error
 * both finish the utterance, send any requested reply and complete the emitter. Stop sends the
 * reply, then completes or fails depending on failOnInterrupt.
 */
package unnamed;

/** Completes or fails a speak command's emitter as its utterance progresses. */
final class TtsUtteranceListener implements ElementsEventListener {

  final TtsCommandHandler handler;
  final String utteranceId;
  final ElementCallback emitter;
  final int generation;
  final AccessibilityController ttsEngine;
  final SpeakRequest command;
  final ConversionContext context;

  public TtsUtteranceListener(
      TtsCommandHandler handler,
      String utteranceId,
      ElementCallback emitter,
      int generation,
      AccessibilityController ttsEngine,
      SpeakRequest command,
      ConversionContext context) {
    this.handler = handler;
    this.utteranceId = utteranceId;
    this.emitter = emitter;
    this.generation = generation;
    this.ttsEngine = ttsEngine;
    this.command = command;
    this.context = context;
  }

  @Override
  public void onStart() {}

  @Override
  public void onStop() {
    // The generation is checked before the disposed check, so a superseded listener is removed
    // even when its emitter is already disposed.
    if (TtsCommandHandler.generationCounter.get() != generation) {
      ttsEngine.removeListener(this);
      TtsCommandHandler.notifySuperseded(command, emitter);
      return;
    }

    if (emitter.get() == DisposableHelper.DISPOSED) {
      return;
    }

    handler.sendReplyIfRequested(command);

    if (command.failOnInterrupt) {
      TtsCancelledException cancelledException =
          new TtsCancelledException("TTS stopped");
      if (!emitter.tryOnError(cancelledException)) {
        ErrorReporter6.onError(cancelledException);
      }
    } else {
      emitter.onComplete();
    }
  }

  @Override
  public void onDone(String id) {
    if (!id.equals(utteranceId) && !id.equals("S3TextToSpeechController")) {
      return;
    }

    if (emitter.get() == DisposableHelper.DISPOSED) {
      return;
    }
    // Unlike onStop and onErrorWithCode, a stale generation here just returns and leaves the
    // listener registered with the engine.
    if (TtsCommandHandler.generationCounter.get() != generation) {
      return;
    }

    // Done speaking
    emitter.onComplete();
    ttsEngine.finishUtterance();
    handler.sendReplyIfRequested(command);
  }

  @Override
  public void onError(String id) {
    // Routes to onErrorWithCode with -1 as the error code, which then appears in the warning log.
    onErrorWithCode(id, -1);
  }

  @Override
  public void onErrorWithCode(String id, int errorCode) {
    if (TtsCommandHandler.generationCounter.get() != generation) {
      ttsEngine.removeListener(this);
      TtsCommandHandler.notifySuperseded(command, emitter);
      return;
    }

    // Errors for other utterances are ignored. The fixed controller id is accepted as well.
    if (!id.equals(utteranceId) && !id.equals("S3TextToSpeechController")) {
      return;
    }

    if (emitter.get() == DisposableHelper.DISPOSED) {
      return;
    }
    ErrorAttributionBuilder attributionBuilder =
        (ErrorAttributionBuilder) ErrorAttribution.DEFAULT_INSTANCE.newBuilderForType();
    int fieldNumber = SpeakRequest.commandExtension.getNumber();
    attributionBuilder.setCommandExtensionId(fieldNumber);
    ErrorAttribution attribution = (ErrorAttribution) attributionBuilder.build();
    handler.logger.log(
        LogCategory.LOG_LEVEL_WARN,
        context,
        null,
        attribution,
        "TTS utterance failed: utteranceId=%s, errorCode=%d",
        new Object[] {id, errorCode});

    ttsEngine.finishUtterance();
    handler.sendReplyIfRequested(command);
    // The command is finished even though speaking failed.
    emitter.onComplete();
  }
}
