/*
 * Cancellable handle for one speech session, holding its config, engine provider, executor, error
 * handler and session factory. The current TtsSession is guarded by lock. cancel acts once: it
 * detaches the session under the lock and cancels its call outside it. cancelCall logs and
 * swallows a RuntimeException from that cancellation.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class S3TtsController implements Cancellable {
  public final AtomicBoolean stopped;
  public final Function0 sessionFactory;
  public final Executor executor;
  public final Context context;
  /**
   * Guards session; cancel reads and clears it in one locked step, so a session is cancelled at
   * most once.
   */
  public final Object lock;
  public final Provider engineProvider;
  public final TtsErrorHandler callback;
  public TtsSession session;
  public final S3Config config;

  public S3TtsController(Context context, Provider engineProvider, Executor executor,
      TtsErrorHandler ttsErrorHandler, S3Config s3Config, Function0 fetchInput) {
    this.context = context;
    this.engineProvider = engineProvider;
    this.executor = executor;
    this.callback = ttsErrorHandler;
    this.config = s3Config;
    this.sessionFactory = fetchInput;
    this.stopped = new AtomicBoolean(false);
    this.lock = new Object();
  }

  /**
   * The session must be a CallSession; a ClassCastException is a RuntimeException, so it is also
   * logged and swallowed.
   */
  public static final void cancelCall(TtsSession session) {
    try {
      String str = "S3 TTS session stopped";
      ((CallSession) session).call.cancel(str, null);
    } catch (RuntimeException e) {
      int i = TextToSpeechController.INITIAL_STATE;
      PrimesLoggerHolder.singletonLogger.atWarn().withMetadata(bate.a, "S3TextToSpeechControlle").withThrowable(e).withLogSite("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController$GrpcS3Session", "cancelCall", 795, "S3TextToSpeechController.kt").logMessage("Failed to cancel S3 TTS call");
    }
  }

  @Override
  public final void cancel() {
    // compareAndSet lets only the first cancel proceed; later calls do nothing.
    if (this.stopped.compareAndSet(false, true)) {
      TtsSession current;
      synchronized (this.lock) {
        current = this.session;
        this.session = null;
      }
      // The call is cancelled after leaving the lock, so cancellation does not run while lock is
      // held.
      if (current != null) {
        cancelCall(current);
      }
    }
  }
}
