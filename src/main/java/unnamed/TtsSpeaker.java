/*
 * Forwards text-to-speech calls either to a local TextToSpeech engine or to a remote controller,
 * choosing at each call by the volatile remote flag. Registered listeners are kept in a concurrent
 * set and attached to the event source of the active side; setRemoteMode moves each one across
 * when the flag changes. Local operations that touch the engine run as tasks on its executor under
 * the caller's trace, with results handed to handlers through FutureRunnerHolder's failure
 * handler. The stored language tag is what remote speak sends; the local engine receives the
 * Locale itself.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.Futures;

import android.speech.tts.TextToSpeech;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TtsSpeaker implements AccessibilityController {

    final TextToSpeechEngineController localEngine;
    final ControllerHolder remoteEngine;
    /**
     * Every listener added and not yet removed, whichever side it is attached to; backed by a
     * ConcurrentHashMap so setRemoteMode can iterate it while other threads add or remove entries.
     */
    private final Set listeners;
    private volatile boolean remoteMode;
    /**
     * Language tag sent with remote speak; it starts as "en-US" and setLanguage never stores an
     * empty or "und" tag.
     */
    private volatile String language;

    public TtsSpeaker(TextToSpeechEngineController localEngine, ControllerHolder remoteEngine) {
        this.listeners = Collections.newSetFromMap(new ConcurrentHashMap());
        this.language = "en-US";
        this.localEngine = localEngine;
        this.remoteEngine = remoteEngine;
    }

    @Override
    public final RequestObservable getVoiceList() {
        RequestObservable result;
        // Remote mode offers no voice list and returns the empty observable; local mode wraps the
        // engine's events.
        if (remoteMode) {
            result = EmptyObservable.INSTANCE;
            Scheduler3 hook = ErrorReporter6.assemblyHook;
        } else {
            TextToSpeechEngineController localEngine = this.localEngine;
            WrappedObservable observable = new WrappedObservable(localEngine.events);
            Scheduler3 hook = ErrorReporter6.assemblyHook;
            result = observable;
        }
        return result;
    }

    @Override
    public final void playSilence(long duration, String utteranceId) {
        if (remoteMode) {
            TextToSpeechController tts =
                    (TextToSpeechController) ((ControllerHolder) remoteEngine).controller;
            // A non-positive duration sends no command to the remote controller, and the remote
            // path ignores utteranceId.
            if (duration <= 0) {
                ListenableFuture future = Futures.immediateFuture(null);
            } else {
                FutureRunner.getFuture(new PlaySilenceCommand(tts, duration));
            }
            return;
        }
        TextToSpeechEngineController localEngine = this.localEngine;
        TextToSpeech textToSpeech = localEngine.tts;
        // With no engine TextToSpeech the call is dropped. Otherwise the silence is queued on the
        // engine executor under the caller's trace, and SilenceResultHandler receives the outcome
        // through an adapter that routes failures to FutureRunnerHolder's failure handler.
        if (textToSpeech != null) {
            PlaySilenceCallable playSilenceCallable =
                    new PlaySilenceCallable(textToSpeech, duration, utteranceId);
            Executor executor = localEngine.executor;
            long traceSequence = TraceState.sequence;
            ThreadLocal threadStateLocal = TraceRegistry.current;
            TraceState threadState = (TraceState) threadStateLocal.get();
            TraceSpan current = threadState.currentSpan;
            TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
            TracedCallable tracedCallable = new TracedCallable(trace, playSilenceCallable);
            ListenableFutureTask task = ListenableFutureTask.create(tracedCallable);
            executor.execute(task);
            SilenceResultHandler resultHandler = new SilenceResultHandler();
            Executor defaultExecutor = FutureRunnerHolder.executor;
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            FailureHandler failureHandler = FutureRunnerHolder.failureHandler;
            FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(failureHandler, null, resultHandler);
            SeverityPair severities = Severity.DEFAULTS;
            Severity primary = severities.primary;
            Severity secondary = severities.secondary;
            TraceState callbackState = (TraceState) threadStateLocal.get();
            TraceSpan callbackCurrent = callbackState.currentSpan;
            TraceSpan callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(callbackState) : callbackCurrent;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, callbackAdapter);
            // The direct executor runs the callback on the thread that finishes the task, or on
            // this thread if the task has already finished.
            Futures.addCallback(task, tracedCallback, directExecutor);
        }
    }

    @Override
    public final void speak(String text, int flag, String utteranceId) {
        if (remoteMode) {
            ControllerHolder controllerSource = remoteEngine;
            // A null text is dropped in remote mode, while the local path passes it on unchanged.
            if (text != null) {
                TextToSpeechController textToSpeechController =
                        (TextToSpeechController) ((ControllerHolder) controllerSource).controller;
                String languageTag = this.language;
                languageTag.getClass();
                FutureRunner.getFuture(new SpeakCommand(textToSpeechController, text, languageTag, flag));
            }
            return;
        }
        localEngine.speak(text, 1, flag, utteranceId);
    }

    @Override
    public final void stop() {
        // In remote mode this method has no effect.
        if (!remoteMode) {
            TextToSpeechEngineController localEngine = this.localEngine;
            TextToSpeech textToSpeech = localEngine.tts;
            // The stop runs on the engine's serial executor, after any speak still queued there.
            if (textToSpeech != null) {
                localEngine.executor.execute(ListenableFutureTask.create(new StopCallable(textToSpeech)));
            }
            // Audio focus is released and listeners are told of the cancel right away, without
            // waiting for the queued stop to run.
            localEngine.audioManager.abandonAudioFocus(localEngine);
            for (TtsListener ttsCallback : (List<TtsListener>) localEngine.listeners) {
                ttsCallback.onTtsCancelled(localEngine.status);
            }
        }
    }

    @Override
    public final void addListener(ElementsEventListener elementsEventListener) {
        // Stored first so that a later mode change moves it, then attached only to the side that
        // is active now.
        this.listeners.add(elementsEventListener);
        if (remoteMode) {
            ControllerHolder source = this.remoteEngine;
            ((TextToSpeechController) ((ControllerHolder) source).controller)
                    .eventBus.listeners.add(elementsEventListener);
            return;
        }
        TextToSpeechEngineController ttsEngine = this.localEngine;
        ttsEngine.eventPublisher.listeners.add(elementsEventListener);
    }

    @Override
    public final void setLanguage(Locale locale) {
        TextToSpeechEngineController localEngine = this.localEngine;
        TextToSpeech textToSpeech = localEngine.tts;
        // The local engine is updated asynchronously even in remote mode, so switching back later
        // keeps the language.
        if (textToSpeech != null) {
            SetLanguageCallable setLanguageCallable =
                    new SetLanguageCallable(textToSpeech, locale);
            Executor executor = localEngine.executor;
            long traceSequence = TraceState.sequence;
            ThreadLocal threadStateLocal = TraceRegistry.current;
            TraceState threadState = (TraceState) threadStateLocal.get();
            TraceSpan current = threadState.currentSpan;
            TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
            CallableFuture tracedCallable = new CallableFuture(trace, setLanguageCallable);
            ListenableFutureTask task = ListenableFutureTask.create(tracedCallable);
            executor.execute(task);
            LanguageResultHandler resultHandler = new LanguageResultHandler();
            Executor defaultExecutor = FutureRunnerHolder.executor;
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            FailureHandler failureHandler = FutureRunnerHolder.failureHandler;
            FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(failureHandler, null, resultHandler);
            SeverityPair severities = Severity.DEFAULTS;
            Severity primary = severities.primary;
            Severity secondary = severities.secondary;
            TraceState callbackState = (TraceState) threadStateLocal.get();
            TraceSpan callbackCurrent = callbackState.currentSpan;
            TraceSpan callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(callbackState) : callbackCurrent;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, callbackAdapter);
            Futures.addCallback(task, tracedCallback, directExecutor);
        }
        String languageTag = locale.toLanguageTag();
        // Locale.ROOT gives "und"; that and an empty tag fall back to "en-US", while
        // Locale.FRANCE, for example, stores "fr-FR".
        if (languageTag.isEmpty() || languageTag.equals("und")) {
            languageTag = "en-US";
        }
        this.language = languageTag;
    }

    @Override
    public final void setRemoteMode(boolean remoteMode) {
        boolean previous = this.remoteMode;
        this.remoteMode = remoteMode;
        // Only a real change moves listeners, so setting the same mode twice leaves them where
        // they are. Each listener is taken off the side being left and added to the side being
        // entered.
        if (previous != remoteMode) {
            ControllerHolder controllerSource = this.remoteEngine;
            for (ElementsEventListener elementsEventListener : (Set<ElementsEventListener>) this.listeners) {
                if (remoteMode) {
                    ListenerRegistry localBus = this.localEngine.eventPublisher;
                    elementsEventListener.getClass();
                    localBus.listeners.remove(elementsEventListener);
                    TextToSpeechController textToSpeechController =
                            (TextToSpeechController) ((ControllerHolder) controllerSource).controller;
                    elementsEventListener.getClass();
                    textToSpeechController.eventBus.listeners.add(elementsEventListener);
                    continue;
                }
                TextToSpeechController textToSpeechController =
                        (TextToSpeechController) ((ControllerHolder) controllerSource).controller;
                elementsEventListener.getClass();
                textToSpeechController.eventBus.listeners.remove(elementsEventListener);
                ListenerRegistry localBus = this.localEngine.eventPublisher;
                elementsEventListener.getClass();
                localBus.listeners.add(elementsEventListener);
            }
        }
    }

    @Override
    public final void setAudioStream(int defaultAudioStream) {
        TextToSpeechEngineController ttsEngine = this.localEngine;
        // Both sides get the same stream: a normalized 3 sets the local status and the remote
        // audioStream to 3, while a normalized 0 sets both to 2.
        int audioStream = StreamTypes.normalize(defaultAudioStream);
        int fallbackStream = 2;
        if (audioStream == 0) {
            ttsEngine.status = 2;
            audioStream = 0;
        } else {
            ttsEngine.status = audioStream;
        }
        ((TextToSpeechController) ((ControllerHolder) remoteEngine).controller).audioStream =
                audioStream != 0 ? audioStream : fallbackStream;
    }

    @Override
    public final void reset() {
        // Stops only the active side and notifies that side's listeners, passing the stream that
        // side uses (the remote audioStream or the local status).
        if (remoteMode) {
            ControllerHolder controllerSource = this.remoteEngine;
            TextToSpeechController textToSpeechController =
                    (TextToSpeechController) ((ControllerHolder) controllerSource).controller;
            textToSpeechController.updateFocus(false);
            for (TtsListener ttsCallback : (List<TtsListener>) textToSpeechController.listeners) {
                ttsCallback.onTtsStopped(textToSpeechController.audioStream);
            }
            return;
        }
        TextToSpeechEngineController ttsEngine = this.localEngine;
        ttsEngine.stopInternal(false);
        for (TtsListener ttsCallback : (List<TtsListener>) ttsEngine.listeners) {
            ttsCallback.onTtsStopped(ttsEngine.status);
        }
    }

    @Override
    public final void setMuted(boolean mute) {
        // Applies to both sides regardless of the current mode.
        localEngine.stopInternal(mute);
        ControllerHolder controllerSource = remoteEngine;
        ((TextToSpeechController) ((ControllerHolder) controllerSource).controller)
                .updateFocus(mute);
    }

    /**
     * Replaces the remote controller's callback with NullController.instance; the local engine is
     * not touched.
     */
    @Override
    public final void clearCallback() {
        ((TextToSpeechController) ((ControllerHolder) remoteEngine).controller).callback =
                NullController.instance;
    }

    @Override
    public final void removeListener(ElementsEventListener elementsEventListener) {
        // Detached from both sides regardless of mode, so the listener is removed whichever side
        // it was attached to.
        this.listeners.remove(elementsEventListener);
        TextToSpeechEngineController ttsEngine = this.localEngine;
        ttsEngine.eventPublisher.listeners.remove(elementsEventListener);
        ControllerHolder controllerSource = this.remoteEngine;
        ((TextToSpeechController) ((ControllerHolder) controllerSource).controller)
                .eventBus.listeners.remove(elementsEventListener);
    }
}
