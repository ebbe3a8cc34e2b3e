/*
 * Drives an Android TextToSpeech engine: it speaks text, stops it, and relays the engine's init
 * and utterance-progress callbacks to listeners and an event bus while holding audio focus. The
 * constructor creates the engine with this object as its init listener, and onInit queues an
 * InitTtsCallable once the engine reports success. speak, stopInternal and onInit each wrap a
 * Callable in a span-carrying CallableFuture, run it through the serial executor, and attach a
 * traced failure callback that runs on the completing thread. pendingUtterances tracks outstanding
 * utterance ids: speak adds one and takes focus, and each finishing callback removes one and gives
 * focus back once the list is empty.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class TextToSpeechEngineController extends UtteranceProgressListener implements TextToSpeech.OnInitListener, AudioManager.OnAudioFocusChangeListener {
    public static final int STATE_IDLE;
    public final AudioManager audioManager;
    public final Executor executor;
    private final Context context;
    /**
     * Text and focus hint saved by speak when it finds no engine, in place of speaking them.
     */
    public volatile int pendingFocusHint;
    public volatile String pendingText;
    /**
     * Volatile because speak writes it under this object's lock, while stopInternal and onInit
     * read it without the lock.
     */
    public volatile TextToSpeech tts;
    public int status = 2;
    public final ErrorSubject failureSubject = new ErrorSubject();
    /**
     * Utterance ids handed to the engine and not yet reported done, failed or stopped; audio focus
     * is held while it is non-empty. It is copy-on-write because speak adds ids under the lock
     * while the progress callbacks remove them without it.
     */
    private final List pendingUtterances = new CopyOnWriteArrayList();
    public final EventBus2 eventPublisher = new EventBus2(PublisherDefaults.DEFAULT);
    /**
     * Receivers of stop and cancel notices; the constructor adds the one it is given.
     */
    public final List listeners = new CopyOnWriteArrayList();

    static {
        STATE_IDLE = 0;
    }

    public TextToSpeechEngineController(Context context, TtsListener ttsListener, Executor executor) {
        this.context = context;
        // Passes this object as the OnInitListener, so onInit follows asynchronously with the
        // engine's status; the third argument picks the engine package.
        this.tts = new TextToSpeech(context, this, "com.google.android.tts");
        this.audioManager = (AudioManager) context.getSystemService("audio");
        // Every Callable this class queues goes through this SerialExecutor wrapping the caller's
        // executor.
        this.executor = new SerialExecutor(executor);
        this.listeners.add(ttsListener);
    }

    /**
     * Logs a failure to finish initialization with its cause; each access$ helper below logs one
     * operation's failure the same way, with a fixed message and log site.
     */
    static void access$000(Throwable th) {
        StringConcat.logWithCauseAndChar(PrimesLoggerHolder.singletonLogger.d(), "Failed to finish TTS initialization",
                "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "onInit", '\u0150',
                "TextToSpeechController.java", th);
    }

    static void access$100(Throwable th) {
        StringConcat.logWithCauseAndChar(PrimesLoggerHolder.singletonLogger.d(), "Failed to set TTS language",
                "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "setLanguage", '\u00fd',
                "TextToSpeechController.java", th);
    }

    static void access$200(Throwable th) {
        StringConcat.logWithCauseAndChar(PrimesLoggerHolder.singletonLogger.d(), "Failed to play silent utterance",
                "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "speakSilence", '\u00e8',
                "TextToSpeechController.java", th);
    }

    static void access$300(Throwable th) {
        StringConcat.logWithCauseAndChar(PrimesLoggerHolder.singletonLogger.d(), "Failed to speak text",
                "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "speakTextUseTts", '\u0129',
                "TextToSpeechController.java", th);
    }

    static void access$400(Throwable th) {
        StringConcat.logWithCauseAndChar(PrimesLoggerHolder.singletonLogger.d(), "Failed to stop TTS",
                "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "stop", '\u009a',
                "TextToSpeechController.java", th);
    }

    /**
     * Holds this object's lock for the whole call, so two speak calls cannot both see a null tts
     * and create two engines. queueMode and utteranceId go to SpeakTextCallable; focusHint is the
     * duration hint for the audio-focus request.
     */
    public final void speak(String text, int queueMode, int focusHint, String utteranceId) {
        synchronized (this) {
            TextToSpeech textToSpeech = this.tts;
            // In this branch the utterance id is not recorded, so pendingUtterances and audio
            // focus stay unchanged.
            if (textToSpeech == null) {
                // Not initialized yet: remember the request and create the engine again.
                this.pendingText = text;
                this.pendingFocusHint = focusHint;
                Context context = this.context;
                this.tts = new TextToSpeech(context, this, "com.google.android.tts");
            } else if (textToSpeech != null) {
                // The id is recorded before the request is queued, so a done, error or stop
                // callback for it finds it to remove.
                this.pendingUtterances.add(utteranceId);
                // Stream 3 is STREAM_MUSIC. Focus is requested on every speak and released only
                // when pendingUtterances empties or stopInternal runs.
                this.audioManager.requestAudioFocus(this, 3, focusHint);
                SpeakTextCallable speakTextCallable = new SpeakTextCallable(textToSpeech, text, queueMode, utteranceId);
                Executor taskExecutor = this.executor;
                long origin = TaskWrapper.baseTime;
                ThreadLocal threadState = TraceRegistry.current;
                TraceState traceState = (TraceState) threadState.get();
                TraceSpan currentTrace = traceState.currentSpan;
                // Uses the thread's current span, or a fresh root span when there is none or it is
                // the no-op trace, so the speak task runs under the caller's trace.
                TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
                CallableFuture tracedCallable = new CallableFuture(trace, speakTextCallable);
                ListenableFutureTask task = ListenableFutureTask.create(tracedCallable);
                taskExecutor.execute(task);
                SpeakFailureHandler failureHandler = new SpeakFailureHandler();
                Executor executor3 = AsyncDefaults.foregroundNotificationProvider;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                CallbackOptions offSources = AsyncDefaults.offlineSettings;
                // Failures of the speak task reach SpeakFailureHandler through this adapter.
                FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(offSources, null, failureHandler);
                ThreadPolicyPair policies = ThreadPolicy.DEFAULT_HOLDER;
                ThreadPolicy primaryPolicy = policies.primary;
                ThreadPolicy secondaryPolicy = policies.secondary;
                TraceState callbackState = (TraceState) threadState.get();
                TraceSpan callbackCurrent = callbackState.currentSpan;
                TraceSpan callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackState) : callbackCurrent;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, futureCallbackAdapter);
                // directExecutor runs the callback on whichever thread completes the task, or at
                // once on this thread if the task has already completed.
                Futures.addCallback(task, tracedCallback, inlineExecutor);
            }
        }
    }

    /**
     * Does nothing when tts is null. Otherwise it releases focus, posts a StoppedConsumer,
     * notifies every listener with the current status, and then queues a StopCallable. z picks the
     * listener call: true gives onTtsStopped, false gives onTtsCancelled, which is what a focus
     * loss uses.
     */
    public final void stopInternal(boolean z) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            return;
        }
        this.audioManager.abandonAudioFocus(this);
        this.eventPublisher.post(new StoppedConsumer());
        // listeners is copy-on-write, so this loop walks a snapshot and a listener added during it
        // is not visited.
        for (TtsListener ttsListener : (List<TtsListener>) this.listeners) {
            int i = this.status;
            if (!z) {
                ttsListener.onTtsCancelled(i);
            } else {
                ttsListener.onTtsStopped(i);
            }
        }
        // The stop call itself runs on the executor, traced the same way as speak's task; its
        // failures go to StopErrorForwarder.
        StopCallable stopTtsCallable = new StopCallable(textToSpeech);
        Executor taskExecutor = this.executor;
        long origin = TaskWrapper.baseTime;
        ThreadLocal threadState = TraceRegistry.current;
        TraceState traceState = (TraceState) threadState.get();
        TraceSpan currentTrace = traceState.currentSpan;
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        CallableFuture tracedCallable = new CallableFuture(trace, stopTtsCallable);
        ListenableFutureTask task = ListenableFutureTask.create(tracedCallable);
        taskExecutor.execute(task);
        StopErrorForwarder failureHandler = new StopErrorForwarder();
        Executor executor3 = AsyncDefaults.foregroundNotificationProvider;
        Executor inlineExecutor = MoreExecutors.directExecutor();
        CallbackOptions offSources = AsyncDefaults.offlineSettings;
        FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(offSources, null, failureHandler);
        ThreadPolicyPair policies = ThreadPolicy.DEFAULT_HOLDER;
        ThreadPolicy primaryPolicy = policies.primary;
        ThreadPolicy secondaryPolicy = policies.secondary;
        TraceState callbackState = (TraceState) threadState.get();
        TraceSpan callbackCurrent = callbackState.currentSpan;
        TraceSpan callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackState) : callbackCurrent;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, futureCallbackAdapter);
        Futures.addCallback(task, tracedCallback, inlineExecutor);
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // -1, -2 and -3 are AUDIOFOCUS_LOSS, AUDIOFOCUS_LOSS_TRANSIENT and
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, so any focus loss cancels speech and listeners get
        // onTtsCancelled; focus gains are ignored.
        if (i == -3 || i == -2 || i == -1) {
            stopInternal(false);
        }
    }

    @Override
    public final void onDone(String str) {
        // The event is posted first, then the bookkeeping is done. With ids a and b pending,
        // onDone(a) leaves [b] and keeps focus; onDone(b) empties the list and abandons focus.
        this.eventPublisher.post(new DoneConsumer(str));
        List list = this.pendingUtterances;
        // An id missing from the list removes nothing, but an empty list still releases focus.
        list.remove(str);
        if (list.isEmpty()) {
            this.audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public final void onError(String str) {
        // The deprecated one-argument error callback; it posts a SetVoiceNameConsumer carrying the
        // id, then cleans up as onDone does.
        this.eventPublisher.post(new SetVoiceNameConsumer(str));
        List list = this.pendingUtterances;
        list.remove(str);
        if (list.isEmpty()) {
            this.audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * The engine calls this with its init status. 0 (TextToSpeech.SUCCESS) queues an
     * InitTtsCallable with this controller and the engine; any other code is logged and reported
     * through failureSubject.
     */
    @Override
    public final void onInit(int i) {
        TextToSpeech textToSpeech = this.tts;
        // A null tts only gets a log line.
        if (textToSpeech != null) {
            if (i == 0) {
                InitTtsCallable initTtsCallable = new InitTtsCallable(this, textToSpeech);
                Executor taskExecutor = this.executor;
                long origin = TaskWrapper.baseTime;
                ThreadLocal threadState = TraceRegistry.current;
                TraceState traceState = (TraceState) threadState.get();
                TraceSpan currentTrace = traceState.currentSpan;
                TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
                CallableFuture tracedCallable = new CallableFuture(trace, initTtsCallable);
                ListenableFutureTask task = ListenableFutureTask.create(tracedCallable);
                taskExecutor.execute(task);
                // Failures of the init task go to InitErrorForwarder.
                InitErrorForwarder failureHandler = new InitErrorForwarder();
                Executor executor3 = AsyncDefaults.foregroundNotificationProvider;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                CallbackOptions offSources = AsyncDefaults.offlineSettings;
                FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(offSources, null, failureHandler);
                ThreadPolicyPair policies = ThreadPolicy.DEFAULT_HOLDER;
                ThreadPolicy primaryPolicy = policies.primary;
                ThreadPolicy secondaryPolicy = policies.secondary;
                TraceState callbackState = (TraceState) threadState.get();
                TraceSpan callbackCurrent = callbackState.currentSpan;
                TraceSpan callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackState) : callbackCurrent;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, futureCallbackAdapter);
                Futures.addCallback(task, tracedCallback, inlineExecutor);
            } else {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e()).withLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "onInit", 338, "TextToSpeechController.java")).log("TTS failed during initialization with code: %d", i);
                String concatInt = StringConcat.concatInt(i, "TTS failed during initialization with code: ");
                ErrorSubject errorSubject = this.failureSubject;
                // The failure is reported only when failureSubject has at least one subscriber;
                // otherwise it is just logged. For example, status -1 becomes a Throwable whose
                // message carries -1.
                if (((ErrorSubscriber[]) errorSubject.subscribers.get()).length != 0) {
                    errorSubject.onError(new Throwable(concatInt));
                }
                return;
            }
        } else {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e()).withLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "onInit", 306, "TextToSpeechController.java")).log("TTS destroyed before initialization completed %d", i);
        }
    }

    @Override
    public final void onStart(String str) {
        // Each utterance start posts a FinishConsumer; pendingUtterances and focus are left
        // untouched.
        FinishConsumer finishConsumer = new FinishConsumer();
        this.eventPublisher.post(finishConsumer);
    }

    @Override
    public final void onStop(String str, boolean interrupted) {
        // The engine calls this when an utterance being spoken or queued is dropped, as after
        // TextToSpeech.stop. No event is posted; only the id is removed.
        List list = this.pendingUtterances;
        list.remove(str);
        if (list.isEmpty()) {
            this.audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public final void onError(String str, int i) {
        // The error callback that carries an error code; it posts an ErrorCodeConsumer with the id
        // and the code, then cleans up as onDone does.
        this.eventPublisher.post(new ErrorCodeConsumer(str, i));
        List list = this.pendingUtterances;
        list.remove(str);
        if (list.isEmpty()) {
            this.audioManager.abandonAudioFocus(this);
        }
    }
}
