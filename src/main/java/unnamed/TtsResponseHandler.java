/*
 * Handles one streamed speech response. An error status stops speech if this request is still
 * current. Otherwise the audio payload is copied, focus is requested on the first chunk, and the
 * bytes are written to the AudioTrack with their frame count added to its marker. A final payload
 * then asks the sink to drain. Each step first checks under the controller's lock that the player
 * is still this sink, so responses for a replaced sink are dropped.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class TtsResponseHandler implements Runnable {
  public final TtsResponse response;
  public final TextToSpeechController controller;
  public final FutureCompleter session;
  public final AudioSink sink;
  public final TtsErrorHandler callback;
  public final int volume;

  public TtsResponseHandler(TtsResponse ttsResponse,
      TextToSpeechController textToSpeechController, FutureCompleter futureCompleter,
      AudioSink audioSink, TtsErrorHandler ttsErrorHandler, int i) {
    this.response = ttsResponse;
    this.controller = textToSpeechController;
    this.session = futureCompleter;
    this.sink = audioSink;
    this.callback = ttsErrorHandler;
    this.volume = i;
  }

  @Override
  public final void run() {
    TtsResponse response = this.response;
    int status = ResponseStatus.resolve(response.status);
    TextToSpeechController textToSpeechController = this.controller;
    TtsErrorHandler ttsErrorHandler = this.callback;
    int volume = this.volume;
    // Status 3 marks an error response.
    if (status != 0 && status == 3) {
      PrimesLoggerHolder.singletonLogger.atWarn().withMetadata(bate.a, "S3TextToSpeechControlle").withLogSite("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController$startSpeaking$<anonymous>", "onResult$<anonymous>", 349, "S3TextToSpeechController.kt").logMessage("S3 TTS error response: code=%d, desc=%s", response.errorCode, response.errorDescription);
      synchronized (textToSpeechController) {
        if (textToSpeechController.callback == this.session) {
          textToSpeechController.stopSpeech();
        }
      }
      return;
    }
    // Responses without the audio extension are ignored, with no error and no drain.
    if (!response.hasExtension(TtsAudioPayload.EXTENSION)) {
      return;
    }
    AudioSink activeSink = null;
    AudioSink audioSink = this.sink;
    TtsAudioPayload payload = (TtsAudioPayload) response.getExtension(TtsAudioPayload.EXTENSION);
    // Bit 0 marks audio as present; without it nothing is written, but isFinal is still checked
    // below.
    if ((payload.bitField0 & 1) != 0) {
      ByteBlock audio = payload.audio;
      int size = audio.size();
      byte[] bytes;
      // An empty block reuses the shared empty array instead of allocating a zero-length one.
      if (size == 0) {
        bytes = EmptyByteArrays.EMPTY;
      } else {
        bytes = new byte[size];
        audio.copyTo(bytes, 0, 0, size);
      }
      synchronized (textToSpeechController) {
        if (textToSpeechController.player == audioSink) {
          // Focus is requested only for the first chunk reaching the current sink; started stays
          // true for the rest of the request.
          if (!ttsErrorHandler.started) {
            textToSpeechController.requestAudioFocus(volume);
            ttsErrorHandler.started = true;
          }
          activeSink = audioSink;
        }
      }
      // The write happens outside the controller lock, so the controller monitor is not held while
      // AudioTrack.write runs.
      if (activeSink != null) {
        // The sink must be an AudioTrackSink, since its track and marker are used directly.
        AudioTrackSink trackSink = (AudioTrackSink) activeSink;
        if (!trackSink.stopped) {
          trackSink.resume();
          int written = -1;
          try {
            written = trackSink.track.write(bytes, 0, bytes.length);
          } catch (IllegalStateException unused) {
          }
          // A negative result, or -1 left by an IllegalStateException, adds nothing. Example: 4800
          // bytes add 2400 frames, and 4801 also add 2400 because the shift drops the odd byte.
          if (written > 0) {
            synchronized (trackSink) {
              if (!trackSink.stopped) {
                // 16-bit mono PCM: two bytes per frame.
                trackSink.notificationMarker = trackSink.notificationMarker + (written >> 1);
              }
            }
          }
        }
      }
    }
    // This payload's audio is written before draining, so the marker that drain uses already
    // includes it.
    if (payload.isFinal) {
      synchronized (textToSpeechController) {
        if (textToSpeechController.player == audioSink) {
          // drain arms the sink's marker and fallback timer; a stopped sink ignores it.
          audioSink.drain(new CompletionScheduler(textToSpeechController, audioSink));
        }
      }
    }
  }
}
