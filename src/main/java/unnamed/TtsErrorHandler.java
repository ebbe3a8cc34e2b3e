/*
 * Error path of one speech request: onError logs the throwable at error level and posts a
 * SessionStopRunnable, which stops speech only if this request is still current. The started flag
 * is shared with TtsResponseHandler, which sets it under the controller's lock on the first audio
 * chunk.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class TtsErrorHandler {
  public boolean started;
  public final TextToSpeechController controller;
  public final FutureCompleter session;
  public final AudioSink sink;
  public final int volume;

  public TtsErrorHandler(TextToSpeechController textToSpeechController, FutureCompleter futureCompleter,
      AudioSink audioSink, int i) {
    this.controller = textToSpeechController;
    this.session = futureCompleter;
    this.sink = audioSink;
    this.volume = i;
  }

  public final void onError(Throwable th) {
    int i = TextToSpeechController.INITIAL_STATE;
    PrimesLoggerHolder.singletonLogger.atError().withMetadata(bate.a, "S3TextToSpeechControlle").withThrowable(th).withLogSite("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController$startSpeaking$<anonymous>", "onError", 402, "S3TextToSpeechController.kt").logMessage("S3 TTS Error: %s", th.getMessage());
    TextToSpeechController controller = this.controller;
    Runnable runnable = TaskWrapper.wrap(new SessionStopRunnable(controller, this.session));
    controller.executor.execute(runnable);
  }
}
