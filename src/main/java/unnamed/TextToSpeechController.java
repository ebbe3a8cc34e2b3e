/*
 * Speaks text through a bidirectional streaming synthesis call and an AudioSink, holds audio focus
 * while it does, and reports progress to TtsStateListeners and an event bus. One request at a time
 * lives in the callback, session and player fields. speak builds them and goes on only while
 * callback still holds the completer it was given, then streams three config entries to the
 * server. completeSpeech resolves the completer with TRUE; stopSpeech and notifyListeners resolve
 * it with FALSE, and all three cancel the session and release the sink and focus.
 * requestAudioFocus registers this object for focus changes, and a permanent loss ends speech
 * through updateFocus.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.MoreExecutors;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class TextToSpeechController extends Object implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Configuration given at construction; currentConfig starts as this same object, and speak
     * reads currentConfig, not this field.
     */
    private final S3Config initialConfig;
    public final Context appContext;
    public final ScheduledExecutorService scheduler;
    /**
     * Completer for the request in progress, or null. Each teardown resolves it once (TRUE on
     * completion, FALSE on stop or cancel) and then clears it, and speak compares it by identity
     * to detect that its request was replaced.
     */
    public volatile FutureCompleter callback;
    /**
     * Read by speak for the voice name and passed into each new session; when it is null, speak
     * falls back to DefaultConfigHolder.defaultConfig.
     */
    public volatile S3Config currentConfig;
    /**
     * Copy-on-write, so each notification loop iterates a snapshot and a listener added or removed
     * meanwhile does not disturb it; the constructor's listener is the first entry.
     */
    public final List listeners;
    private final AudioManager audioManager;
    /**
     * Current synthesis session; each teardown cancels it and sets it to null.
     */
    private volatile SpeechSession session;
    /**
     * Sink for the current request; teardowns stop and release it before clearing the field, and
     * onAudioFocusChange adjusts its volume.
     */
    public volatile AudioSink player;
    /**
     * Focus request currently held, or null; requestAudioFocus sets it and releaseAudioFocus
     * abandons and clears it.
     */
    private AudioFocusRequest focusRequest;
    /**
     * Lazy value built by ChannelFactory2 on first read; speak uses it as the channel and creates
     * a fresh one through ChannelCreator whenever it yields null.
     */
    public final Lazy tokenSource;
    /**
     * Supplies the context, engine provider and owning controller that speak uses to build each
     * S3TtsController.
     */
    private final SessionFactory factory;
    /**
     * speak reaches this holder's controller scheduler to build each ScheduledAudioSink.
     */
    private final TokenSourceInput serviceHolder;
    /**
     * Sequential executor over scheduler: tasks submitted to it run one at a time, in submission
     * order.
     */
    public final Executor executor;
    /**
     * Built from an empty set; receives the StartEvent, StopEvent, StopAction and VoiceNameAction
     * posts made by this class.
     */
    public final EventBus2 eventBus;
    /**
     * Passed unchanged to every TtsStateListener callback in this class; starts at 2 and is not
     * changed here.
     */
    public int audioStream;
    /**
     * Name handed to the StopNameFunction and VoiceNameFunction that are posted at stop and at
     * completion.
     */
    public volatile String logTag;

    /**
     * Stores the collaborators, derives the application context and the AudioManager, and
     * registers eventListener as the first listener. Nothing starts here; the channel is built
     * only when tokenSource is first read.
     */
    public TextToSpeechController(Context context, ScheduledExecutorService scheduler,
                                  TtsStateListener eventListener, Provider engineProvider,
                                  S3Config clientConfig) {
        this.scheduler = scheduler;
        this.initialConfig = clientConfig;
        Context applicationContext = context.getApplicationContext();
        // getClass acts as a null check, so a null application context fails here with
        // NullPointerException instead of later.
        applicationContext.getClass();
        this.appContext = applicationContext;
        // "audio" is Context.AUDIO_SERVICE; the result is null-checked the same way before the
        // cast.
        Object systemService = context.getSystemService("audio");
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        this.currentConfig = clientConfig;

        // Both factories receive this controller; the SessionFactory's copy is read back in speak
        // as the owner of each new session.
        ChannelFactory2 cf = new ChannelFactory2(this, engineProvider);
        this.tokenSource = LazyKt.lazy(cf);
        this.factory = new SessionFactory(context, engineProvider, this);
        this.serviceHolder = new TokenSourceInput(this);
        this.executor = MoreExecutors.newSequentialExecutor(scheduler);
        this.listeners = new CopyOnWriteArrayList();
        this.eventBus = new EventBus2(ImmutableSet.of());
        this.audioStream = 2;
        this.logTag = "S3TextToSpeechController";
        List list = listeners;
        list.add(eventListener);
    }

    public static final int INITIAL_STATE = 0;

    /** The same constant as INITIAL_STATE; some of the controller's callbacks read it by this name. */
    public static final int MARKER = INITIAL_STATE;

    /**
     * Abandons the stored focus request if there is one and always clears the field, so a second
     * call only sets null again. It is synchronized and the monitor is reentrant, so the other
     * synchronized methods here can call it.
     */
    private final synchronized void releaseAudioFocus() {
        AudioFocusRequest afr = this.focusRequest;
        if (afr != null) {
            audioManager.abandonAudioFocusRequest(afr);
        }
        focusRequest = null;
    }

    /**
     * Ends the current request as stopped. Focus is dropped and a StopAction posted first, then
     * the sink is stopped and released, the session cancelled and the completer resolved with
     * FALSE. Unlike notifyListeners, it posts even when nothing was active and calls no
     * TtsStateListener.
     */
    public final synchronized void stopSpeech() {
        releaseAudioFocus();
        String name = this.logTag;
        StopNameFunction nameFunction = new StopNameFunction(name);
        StopAction action = new StopAction(nameFunction);
        this.eventBus.post(action);
        AudioSink audioSink = this.player;
        if (audioSink != null) {
            audioSink.stop();
            audioSink.release();
        }
        this.player = null;
        SpeechSession speechSession = this.session;
        if (speechSession != null) {
            speechSession.cancel();
        }
        session = null;
        FutureCompleter futureCompleter = callback;
        if (futureCompleter != null) {
            futureCompleter.set(Boolean.FALSE);
        }
        callback = null;
    }

    /**
     * Ends the current request as finished. After dropping focus and posting a VoiceNameAction, it
     * calls each listener's onTtsStarted with audioStream, resolves the completer with TRUE, and
     * only then stops the sink and cancels the session, so listeners hear of it before the
     * completer does.
     */
    public final synchronized void completeSpeech() {
        releaseAudioFocus();
        String name = this.logTag;
        VoiceNameFunction voiceFunction = new VoiceNameFunction(name);
        VoiceNameAction voiceAction = new VoiceNameAction(voiceFunction);
        this.eventBus.post(voiceAction);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            TtsStateListener listener = (TtsStateListener) iterator.next();
            listener.onTtsStarted(this.audioStream);
        }
        FutureCompleter completer = callback;
        if (completer != null) {
            completer.set(Boolean.TRUE);
        }
        callback = null;
        AudioSink audioSink = this.player;
        if (audioSink != null) {
            audioSink.stop();
            audioSink.release();
        }
        player = null;
        SpeechSession speechSession = this.session;
        if (speechSession != null) {
            speechSession.cancel();
        }
        session = null;
    }

    /**
     * A transient loss, with or without ducking, lowers the sink to 20% volume instead of pausing
     * it. A permanent loss ends the request through updateFocus(false), which reports
     * onTtsStopped, and a gain restores full volume. Other focus codes are ignored, and with no
     * sink only the permanent-loss case does anything.
     */
    @Override
    public final synchronized void onAudioFocusChange(int focusChange) {
        AudioSink playerSink;
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            playerSink = this.player;
            if (playerSink != null) {
                playerSink.setVolume(0.2f);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            updateFocus(false);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            playerSink = this.player;
            if (playerSink != null) {
                playerSink.setVolume(1.0f);
            }
        }
    }

    /**
     * The argument is used as the builder's focus gain type. The request is stored before it is
     * made, so releaseAudioFocus can abandon it later.
     */
    public final synchronized void requestAudioFocus(int streamType) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        AudioFocusRequest afr = new AudioFocusRequest.Builder(streamType)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(this)
                .build();
        this.focusRequest = afr;
        this.audioManager.requestAudioFocus(afr);
    }

    /**
     * Runs notifyListeners under this object's monitor; true reports a cancel to listeners and
     * false a stop.
     */
    public final synchronized void updateFocus(boolean bool) {
        notifyListeners(bool);
    }

    /**
     * Starts synthesis of str in language str2 for the request whose completer is futureCompleter,
     * and hands i to the TtsErrorHandler. The whole body holds this object's monitor. At three
     * points it checks that callback is still futureCompleter; if not, it returns and undoes what
     * it has built so far: nothing at the first check, the new sink at the second, and the sink,
     * session and focus at the third.
     */
    public final void speak(String str, String str2, int i, FutureCompleter futureCompleter) {
        synchronized (this) {
            StartEvent startEvent;
            if (this.callback != futureCompleter) {
                return;
            } else {
                startEvent = new StartEvent();
            }
            // As the request starts, each listener is told through onTtsError with audioStream.
            this.eventBus.post(startEvent);
            for (TtsStateListener listener : (List<TtsStateListener>) this.listeners) {
                listener.onTtsError(this.audioStream);
            }
            AudioSink player = new ScheduledAudioSink(serviceHolder.controller.scheduler);
            if (this.callback != futureCompleter) {
                player.release();
                return;
            }
            this.player = player;
            // The handler gets this controller, the completer, the new sink and i, and is passed
            // to the session's constructor.
            TtsErrorHandler errorHandler = new TtsErrorHandler(this, futureCompleter, player, i);
            S3Config clientConfig = this.currentConfig;
            if (clientConfig == null) {
                clientConfig = DefaultConfigHolder.defaultConfig;
            }
            SessionFactory sessionFactory = this.factory;
            Context factoryContext = sessionFactory.context;
            Provider engineProvider = sessionFactory.engineProvider;
            TextToSpeechController owner = sessionFactory.controller;
            ScheduledExecutorService ownerScheduler = owner.scheduler;
            // The owner is wrapped in ControllerRef; the try block reads it back through
            // session.sessionFactory to reach tokenSource.
            S3TtsController session = new S3TtsController(factoryContext, engineProvider, ownerScheduler,
                    errorHandler, clientConfig, new ControllerRef(owner));
            if (this.callback != futureCompleter) {
                session.cancel();
                player.stop();
                player.release();
                this.player = null;
                releaseAudioFocus();
                return;
            }
            this.session = session;
            // Each field is set on the builder's mutable instance after copyOnWrite, and its
            // presence bit is raised: text 1, language 16, voice 32, sample rate 65536, encoding
            // 131072.
            SynthesisRequestBuilder request =
                    (SynthesisRequestBuilder) SynthesisRequest.DEFAULT_INSTANCE.createBuilder();
            request.getClass();
            request.copyOnWrite();
            SynthesisRequest synthesisRequest = (SynthesisRequest) request.instance;
            synthesisRequest.presence |= 1;
            synthesisRequest.text = str;
            // An empty language becomes en-US; a null str2 would throw NullPointerException here.
            if (str2.length() == 0) {
                str2 = "en-US";
            }
            request.copyOnWrite();
            SynthesisRequest synthesisRequest1 = (SynthesisRequest) request.instance;
            synthesisRequest1.presence |= 16;
            synthesisRequest1.language = str2;
            String str3 = clientConfig.voiceName;
            // The voice is set only when voiceName is non-empty; otherwise bit 32 stays clear and
            // no voice is sent.
            if (str3.length() > 0) {
                request.copyOnWrite();
                SynthesisRequest synthesisRequest2 = (SynthesisRequest) request.instance;
                synthesisRequest2.presence |= 32;
                synthesisRequest2.voice = str3;
            }
            request.copyOnWrite();
            SynthesisRequest synthesisRequest4 = (SynthesisRequest) request.instance;
            synthesisRequest4.presence |= 65536;
            // The sample rate is fixed at 24000 for every request.
            synthesisRequest4.sampleRate = 24000;
            request.copyOnWrite();
            SynthesisRequest synthesisRequest3 = (SynthesisRequest) request.instance;
            synthesisRequest3.encoding = 1;
            synthesisRequest3.presence |= 131072;
            GeneratedMessageLite defaultInstance = request.build();
            SynthesisRequest request2 = (SynthesisRequest) defaultInstance;
            // The three entries are sent in this order: the synthesizer setup, then the synthesis
            // request, then an entry that carries only the enabled and flag fields.
            ConfigEntry[] entries = new ConfigEntry[3];

            // First entry: synthesizer with session id and client info extensions
            ConfigEntry entry = ConfigEntry.DEFAULT_INSTANCE;
            ConfigEntryBuilder builder = (ConfigEntryBuilder) entry.createBuilder();
            builder.getClass();
            builder.copyOnWrite();
            ConfigEntry entry2 = (ConfigEntry) builder.instance;
            entry2.presence |= 1;
            // The first entry names the synthesizer and carries two extensions, a session id and
            // the client details.
            entry2.name = "synthesizer";
            builder.copyOnWrite();
            ConfigEntry entry3 = (ConfigEntry) builder.instance;
            entry3.presence |= 2;
            entry3.enabled = true;

            bdhp extension = SessionIdInfo.EXTENSION;
            extension.getClass();
            SessionIdInfoBuilder sessionBuilder =
                    (SessionIdInfoBuilder) SessionIdInfo.DEFAULT_INSTANCE.createBuilder();
            sessionBuilder.getClass();
            // Each speak call that gets this far draws a new random UUID, so no two requests share
            // a session id.
            UUID uuid = UUID.randomUUID();
            String read = uuid.toString();
            read.getClass();
            sessionBuilder.copyOnWrite();
            SessionIdInfo sessionInfo = (SessionIdInfo) sessionBuilder.instance;
            sessionInfo.presence |= 1;
            sessionInfo.id = read;
            GeneratedMessageLite sessionInfoParser = sessionBuilder.build();
            sessionInfoParser.getClass();
            SessionIdInfo sessionInfo2 = (SessionIdInfo) sessionInfoParser;
            // The extension's containing type must be ConfigEntry's default instance; any other
            // type throws IllegalArgumentException before the builder is changed.
            bdhp cf = GeneratedMessageLite.checkIsLite(extension);
            if (cf.a != builder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            builder.copyOnWrite();
            builder.a().l(cf.d, cf.c(sessionInfo2));

            extension = ClientInfo.EXTENSION;
            extension.getClass();
            ClientInfoBuilder clientBuilder = (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.createBuilder();
            clientBuilder.getClass();
            read = "yt-readalong-android-client";
            clientBuilder.copyOnWrite();
            ClientInfo clientInfo = (ClientInfo) clientBuilder.instance;
            clientInfo.presence |= 1;
            clientInfo.appName = read;
            read = "Android";
            clientBuilder.copyOnWrite();
            ClientInfo clientInfo2 = (ClientInfo) clientBuilder.instance;
            clientInfo2.presence |= 4;
            clientInfo2.platform = read;
            // Build.DISPLAY here and Build.MODEL below are null-checked with getClass before use.
            read = Build.DISPLAY;
            read.getClass();
            clientBuilder.copyOnWrite();
            ClientInfo clientInfo3 = (ClientInfo) clientBuilder.instance;
            clientInfo3.presence |= 8;
            clientInfo3.buildId = read;
            read = "youtube-read-along";
            clientBuilder.copyOnWrite();
            ClientInfo clientInfo7 = (ClientInfo) clientBuilder.instance;
            clientInfo7.presence |= 16;
            clientInfo7.appKey = read;
            read = "PN:YOUR_PROJECT_NUMBER";
            clientBuilder.copyOnWrite();
            ClientInfo clientInfo4 = (ClientInfo) clientBuilder.instance;
            clientInfo4.presence |= 2048;
            clientInfo4.productId = read;
            read = Build.MODEL;
            read.getClass();
            clientBuilder.copyOnWrite();
            ClientInfo clientInfo5 = (ClientInfo) clientBuilder.instance;
            clientInfo5.presence |= 64;
            clientInfo5.model = read;
            GeneratedMessageLite clientInfoParser = clientBuilder.build();
            clientInfoParser.getClass();
            ClientInfo clientInfo6 = (ClientInfo) clientInfoParser;
            cf = GeneratedMessageLite.checkIsLite(extension);
            if (cf.a != builder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            builder.copyOnWrite();
            builder.a().l(cf.d, cf.c(clientInfo6));

            GeneratedMessageLite defaultContainer = builder.build();
            defaultContainer.getClass();
            entries[0] = (ConfigEntry) defaultContainer;

            // Second entry: the synthesis request itself
            builder = (ConfigEntryBuilder) entry.createBuilder();
            builder.getClass();

            builder.copyOnWrite();
            entry2 = (ConfigEntry) builder.instance;
            entry2.presence |= 2;
            entry2.enabled = true;

            extension = SynthesisRequest.EXTENSION;
            cf = GeneratedMessageLite.checkIsLite(extension);
            if (cf.a != builder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            builder.copyOnWrite();
            builder.a().l(cf.d, cf.c(request2));

            defaultContainer = builder.build();
            defaultContainer.getClass();
            entries[1] = (ConfigEntry) defaultContainer;

            // Third entry: flag only
            builder = (ConfigEntryBuilder) entry.createBuilder();
            builder.getClass();

            builder.copyOnWrite();
            entry2 = (ConfigEntry) builder.instance;
            entry2.presence |= 2;
            entry2.enabled = true;

            builder.copyOnWrite();
            entry2 = (ConfigEntry) builder.instance;
            entry2.presence |= 8;
            entry2.flag = true;

            defaultContainer = builder.build();
            defaultContainer.getClass();
            entries[2] = (ConfigEntry) defaultContainer;

            // Arrays.asList gives a fixed-size list backed by entries, which is iterated in index
            // order when sending.
            List requests = Arrays.asList(entries);
            requests.getClass();

            AtomicBoolean isStopped = session.stopped;
            // If the session is already stopped, speak ends here, before any channel or network
            // work.
            if (isStopped.get()) {
                return;
            }
            S3SessionWrapper wrapper = new S3SessionWrapper(session);

            try {
                // compareAndSet lets only the first speak in the process install the empty
                // extension registry into bviy.a, which is read again when the method descriptor
                // is built.
                if (RegistryInitFlag.initialized.compareAndSet(false, true)) {
                    ExtensionRegistryLite existingRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    ExtensionRegistryLite previousRegistry = bviy.a;
                    existingRegistry.getClass();
                    bviy.a = existingRegistry;
                }

                ControllerRef controllerRef = (ControllerRef) session.sessionFactory;
                TextToSpeechController ttsController = controllerRef.controller;
                Lazy l = ttsController.tokenSource;
                // Reading the lazy value runs ChannelFactory2 on first use; a null value leads to
                // a new channel from ChannelCreator for this call only, and that channel is not
                // stored back.
                buru cachedChannel = (buru) l.getValue();

                if (cachedChannel == null) {
                    Context ctx = session.context;
                    Provider ep = session.engineProvider;
                    ScheduledExecutorService sessionScheduler = session.executor;
                    cachedChannel = ChannelCreator.create(ctx, ep, sessionScheduler);
                }

                // A single interceptor attaches the config's API key, package name and certificate
                // fingerprint to the call as the X-Goog-Api-Key, X-Android-Package and
                // X-Android-Cert headers.
                bury[] interceptors = new bury[1];
                S3Config config = session.config;
                String apiKey = config.apiKey;
                String packageName = config.packageName;
                String cert = config.certFingerprint;

                buuy metadata = new buuy(0);
                buus keyMarshaller = buuy.b;
                int metadataConstant = buuu.c;
                buur key = new buur("X-Goog-Api-Key", keyMarshaller);
                metadata.d(key, apiKey);
                key = new buur("X-Android-Package", keyMarshaller);
                metadata.d(key, packageName);
                key = new buur("X-Android-Cert", keyMarshaller);
                metadata.d(key, cert);
                interceptors[0] = new bvjl(metadata);

                buru wrappedChannel = busc.a(cachedChannel, Arrays.asList(interceptors));
                burt options = burt.a;
                // The options used for the call are marked ASYNC.
                burt asyncOptions = options.b(bvjj.a, bvjh.ASYNC);

                bvja channelAndOptions = new bvja(wrappedChannel, asyncOptions);

                buru methodChannel = channelAndOptions.a;
                buvb descriptor = MethodHolder.s3BidiMethod;

                // The method descriptor is created once and then reused; the second read under the
                // MethodHolder.class lock keeps two threads from both building it.
                if (descriptor == null) {
                    synchronized (MethodHolder.class) {
                        descriptor = MethodHolder.s3BidiMethod;
                        if (descriptor == null) {
                            buva methodType = buva.BIDI_STREAMING;
                            // The bidi-streaming method name is assembled from the method and
                            // service names by StringOutline.concat.
                            String fullMethodName = StringOutline.concat("S3Bidi",
                                    "speech.s3.S3StubbyClientConnectorService", (byte) 47);
                            ExtensionRegistryLite registryLite = bviy.a;
                            // Requests are marshalled as ConfigEntry and responses as
                            // SynthesisResponse.
                            bvix marshaller1 = new bvix(entry);
                            SynthesisResponse responseInstance = SynthesisResponse.DEFAULT_INSTANCE;
                            bvix marshaller2 = new bvix(responseInstance);
                            descriptor = new buvb(methodType, fullMethodName, marshaller1, marshaller2);

                            MethodHolder.s3BidiMethod = descriptor;
                        }
                    }
                }

                burt channelOptions = channelAndOptions.b;

                burx call = methodChannel.a(descriptor, channelOptions);

                bvjd stream = new bvjd(call);

                // Responses flow to the wrapper that holds the session; the call starts with empty
                // metadata here, and the headers come from the interceptor.
                bvjg responseObserver = new bvjg(wrapper, stream);
                call.f(responseObserver, new buuy(0));
                responseObserver.a.a.d(1);

                Object lock = session.lock;
                // The stopped flag is checked again under session.lock. If it is set, the stream
                // is closed and nothing is sent; otherwise the stream is stored in session.session
                // before any entry goes out.
                synchronized (lock) {
                    if (isStopped.get()) {
                        S3TtsController.closeSession(stream);
                        return;
                    }

                    session.session = stream;

                    Iterator iterator = requests.iterator();
                    while (iterator.hasNext()) {
                        Object req = iterator.next();
                        // b is set after the loop, so any later send on this stream throws
                        // IllegalStateException.
                        if (stream.b) {
                            throw new IllegalStateException("Stream is already completed, no further calls are allowed");
                        }
                        stream.a.e(req);
                    }

                    stream.a.c();
                    stream.b = true;
                    return;
                }
            } catch (Throwable errorThrowable) {
                S3TtsController s3 = session;
                AtomicBoolean atomic = s3.stopped;
                if (!atomic.get()) {
                    s3.callback.onError(errorThrowable);
                }
            }
        }
    }

    /**
     * Tears down whichever of completer, session and sink is present, resolving the completer with
     * FALSE. The flag records whether anything was active; if nothing was, it returns without
     * releasing focus, posting or notifying, so a repeated cancel produces no second report. It is
     * not synchronized itself; updateFocus calls it under the monitor.
     */
    public final void notifyListeners(boolean bool) {
        boolean bar = false;
        FutureCompleter completer = callback;
        if (completer != null) {
            completer.set(Boolean.FALSE);
            callback = null;
            bar = true;
        }
        SpeechSession session = this.session;
        if (session != null) {
            session.cancel();
            this.session = null;
            bar = true;
        }
        AudioSink audioSink = this.player;
        if (audioSink != null) {
            audioSink.stop();
            audioSink.release();
            player = null;
            bar = true;
        }
        if (!bar) {
            return;
        }
        releaseAudioFocus();
        eventBus.post(new StopEvent());
        // For example, updateFocus(true) during playback posts one StopEvent and calls
        // onTtsCancelled on each listener, while updateFocus(false) calls onTtsStopped instead.
        for (TtsStateListener listener : (List<TtsStateListener>) listeners) {
            if (bool == true) {
                listener.onTtsCancelled(this.audioStream);
            } else {
                listener.onTtsStopped(audioStream);
            }
        }
    }
}
