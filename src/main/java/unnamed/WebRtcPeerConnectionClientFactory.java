/*
 * Builds a WebRTC peer-connection client. It sets up the context, loads the native library once
 * per process, and sets field trials. It then builds an audio processing factory and an audio
 * device module that uses the platform echo canceller and noise suppressor only when available.
 * With these it creates the native PeerConnectionFactory and frees the temporary native
 * environment whether creation succeeds or throws. The factory is returned with fixed audio
 * constraints and an audio-routing helper; each get call creates a new factory.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.os.Build;

import com.google.webrtc.defaultaudioprocessing.DefaultAudioProcessingFactory;
import com.google.webrtc.defaultaudioprocessing.LevelControllerFactoryJni;
import com.google.webrtc.wrappedaudioprocessingfactory.WrappedAudioProcessingFactory;

import java.util.List;
import java.util.UUID;

import org.webrtc.BuiltinAudioDecoderFactoryFactoryJni;
import org.webrtc.BuiltinAudioEncoderFactoryFactoryJni;
import org.webrtc.ContextUtils;
import org.webrtc.EnvironmentJni;
import org.webrtc.JniCommonJni;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.PeerConnectionFactoryJni;
import org.webrtc.audio.JavaAudioDeviceModuleJni;
import org.webrtc.audio.WebRtcAudioManager;

public final class WebRtcPeerConnectionClientFactory
implements Provider2 {
    private final InjectProvider contextProvider;

    public WebRtcPeerConnectionClientFactory(InjectProvider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be an AppContextHolderValueFactory whose sourceProvider is an
        // AppContext. Otherwise the casts throw ClassCastException.
        Context sourceContext = ((AppContext)((AppContextHolderValueFactory)this.contextProvider).sourceProvider).holder.context;
        ContextHolder contextHolder = new ContextHolder(sourceContext);
        Context context = contextHolder.context;
        // Must run before the check further down, which throws when ContextUtils has no
        // application context.
        ContextUtils.initialize(context);
        Object libraryLock = NativeLibraryState.lock;
        // The shared lock makes System.loadLibrary run at most once across threads. loaded is set
        // only after loading returns, so a load that throws leaves it false and a later call tries
        // again.
        synchronized (libraryLock) {
            if (NativeLibraryState.loaded) {
                WebRtcLog.log(2, "NativeLibrary", "Native library has already been loaded.");
            } else {
                WebRtcLog.log(2, "NativeLibrary", StringConcat.prependString("jingle_peerconnection_so", "Loading native library: "));
                WebRtcLog.log(2, "NativeLibrary", "Loading library: jingle_peerconnection_so");
                System.loadLibrary("jingle_peerconnection_so");
                NativeLibraryState.loaded = true;
            }
        }
        // These native calls require the library loaded just above; calling a native method before
        // its library is loaded throws UnsatisfiedLinkError.
        PeerConnectionFactoryJni.nativeInitializeAndroidGlobals();
        PeerConnectionFactoryJni.nativeInitializeFieldTrials("");
        WebRtcLog.log(2, "PeerConnectionFactory", "PeerConnectionFactory was initialized without an injected Loggable. Any existing Loggable will be deleted.");
        PeerConnectionFactoryJni.nativeDeleteLoggable();
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options(0);
        EnvironmentBuilder environmentBuilder = new EnvironmentBuilder();
        // Under a locale with a dot decimal separator this gives
        // "WebRTC-BweWindowSizeInPackets/Enabled-150/WebRTC-BweBackOffFactor/Enabled-0.950000/WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/",
        // since %f prints six decimals.
        environmentBuilder.fieldTrials = String.format("WebRTC-BweWindowSizeInPackets/Enabled-%d/", Integer.valueOf(150)) + String.format("WebRTC-BweBackOffFactor/Enabled-%f/", Double.valueOf(0.95)) + "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/";
        LevelControllerConfig levelControllerConfig = new LevelControllerConfig();
        AudioProcessingConfig processingConfig = new AudioProcessingConfig();
        // With a level controller attached, the processing factory gets a wrapped native level
        // controller below instead of the 0 default.
        processingConfig.levelController = levelControllerConfig;
        AudioProcessingFactory processingFactory = new AudioProcessingFactory(processingConfig);
        UUID defaultEchoCanceler = AudioEffectSupport.aospEchoCanceler;
        UUID aecType = AudioEffect.EFFECT_TYPE_AEC;
        UUID echoCanceler = AudioEffectSupport.aospEchoCanceler;
        // audioSource becomes 7 when the platform echo-cancel effect is available and 9 otherwise.
        boolean useHardwareEchoCanceler = AudioEffectSupport.isEffectTypeAvailable(aecType, echoCanceler);
        int audioSource = true != useHardwareEchoCanceler ? 9 : 7;
        UUID nsType = AudioEffect.EFFECT_TYPE_NS;
        UUID noiseSuppressor = AudioEffectSupport.aospNoiseSuppressor;
        boolean useHardwareNoiseSuppressor = AudioEffectSupport.isEffectTypeAvailable(nsType, noiseSuppressor);
        AudioEffectSupport.isEffectTypeAvailable(AudioEffect.EFFECT_TYPE_AEC, echoCanceler);
        AudioEffectSupport.isEffectTypeAvailable(AudioEffect.EFFECT_TYPE_NS, noiseSuppressor);
        AudioManager audioManager = (AudioManager)context.getSystemService("audio");
        // Both rates come from the same query, so input and output use an equal sample rate.
        int inputSampleRate = WebRtcAudioManager.getSampleRate(audioManager);
        int outputSampleRate = WebRtcAudioManager.getSampleRate(audioManager);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(2).build();
        // The hardware echo-cancel and noise-suppression flags are cleared, with a log line, if
        // the effect does not check as available at this point. The module is then built without
        // them.
        if (useHardwareEchoCanceler && !AudioEffectSupport.isEffectTypeAvailable(AudioEffect.EFFECT_TYPE_AEC, echoCanceler)) {
            WebRtcLog.log(4, "JavaAudioDeviceModule", "HW AEC not supported");
            useHardwareEchoCanceler = false;
        }
        if (useHardwareNoiseSuppressor && !AudioEffectSupport.isEffectTypeAvailable(AudioEffect.EFFECT_TYPE_NS, noiseSuppressor)) {
            WebRtcLog.log(4, "JavaAudioDeviceModule", "HW NS not supported");
            useHardwareNoiseSuppressor = false;
        }
        AudioDeviceModule audioDeviceModule = AudioDeviceModuleFactory.create(context, audioManager, inputSampleRate, outputSampleRate, audioSource, useHardwareEchoCanceler, useHardwareNoiseSuppressor, audioAttributes);
        boolean loaded;
        // Reads the flag under the same lock that guards the write during loading, so this thread
        // sees a completed load.
        synchronized (NativeLibraryState.lock) {
            loaded = NativeLibraryState.loaded;
        }
        // Creation stops here unless both the library and the application context were set up by
        // the earlier steps.
        if (!loaded || ContextUtils.getApplicationContext() == null) {
            throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
        }
        // Holds a native pointer that must be freed exactly once; the catch block and the success
        // path each free it.
        NativeEnvironment environment = new NativeEnvironment(environmentBuilder.fieldTrials);
        PeerConnectionFactory factory;
        try {
            Context applicationContext = ContextUtils.getApplicationContext();
            long environmentPointer = environment.nativePointer;
            long defaultLevelController;
            long nativeAudioDeviceModule;
            // The native audio device module is created once and cached on the module.
            synchronized (audioDeviceModule.nativeLock) {
                // A value of 0 means no native module exists yet. Holding nativeLock keeps two
                // threads from creating two modules for one AudioDeviceModule.
                nativeAudioDeviceModule = audioDeviceModule.nativeAudioDeviceModule;
                // 0 is passed as the level-controller handle when the config has none.
                defaultLevelController = 0L;
                if (nativeAudioDeviceModule == 0L) {
                    nativeAudioDeviceModule = JavaAudioDeviceModuleJni.nativeCreateAudioDeviceModule(audioDeviceModule.context, audioDeviceModule.audioManager, audioDeviceModule.audioInput, audioDeviceModule.audioOutput, environmentPointer,
                            audioDeviceModule.inputSampleRate, audioDeviceModule.outputSampleRate, false, false);
                    audioDeviceModule.nativeAudioDeviceModule = nativeAudioDeviceModule;
                }
            }
            long nativeCreateBuiltinAudioEncoderFactory = BuiltinAudioEncoderFactoryFactoryJni.nativeCreateBuiltinAudioEncoderFactory();
            long nativeCreateBuiltinAudioDecoderFactory = BuiltinAudioDecoderFactoryFactoryJni.nativeCreateBuiltinAudioDecoderFactory();
            long processingEnvironment = environment.nativePointer;
            // An earlier native processing handle on this factory has its reference released and
            // is cleared before being replaced, so it is not held twice.
            long previousProcessing = processingFactory.nativeAudioProcessing;
            if (previousProcessing != 0L) {
                JniCommonJni.nativeReleaseRef(previousProcessing);
                processingFactory.nativeAudioProcessing = 0L;
            }
            AudioProcessingConfig config = processingFactory.config;
            LevelControllerConfig levelController = config.levelController;
            long nativeCreateAudioProcessing = DefaultAudioProcessingFactory.nativeCreateAudioProcessing(processingEnvironment,
                    levelController != null ? LevelControllerFactoryJni.nativeCreateWrappedLevelController(levelController.nativeFactory) : defaultLevelController, "NONE",
                    config.settings.toByteArray(), 0L, false, 0L, false, false, false, true);
            // The new handle gets one reference before it is stored on processingFactory and a
            // second before it is converted and passed to the native factory.
            JniCommonJni.nativeAddRef(nativeCreateAudioProcessing);
            processingFactory.nativeAudioProcessing = nativeCreateAudioProcessing;
            JniCommonJni.nativeAddRef(nativeCreateAudioProcessing);
            factory = (PeerConnectionFactory) PeerConnectionFactoryJni.nativeCreatePeerConnectionFactory(applicationContext,
                    options, environmentPointer, nativeAudioDeviceModule, nativeCreateBuiltinAudioEncoderFactory, nativeCreateBuiltinAudioDecoderFactory,
                    null, null, WrappedAudioProcessingFactory.nativeConvertToWebrtcAudioProcessing(processingFactory.nativeAudioProcessing), 0L, 0L,
                    0L, 0L, 0L);
        } catch (Throwable throwable) {
            try {
                // Frees the environment on failure. An error during the free is attached as
                // suppressed, so the original throwable is the one rethrown.
                EnvironmentJni.nativeFree(environment.nativePointer);
            } catch (Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }
            throw throwable;
        }
        // Freed on success as well, so the native environment outlives only the factory-creation
        // call.
        EnvironmentJni.nativeFree(environment.nativePointer);
        MediaConstraints constraints = new MediaConstraints();
        // Mandatory constraints turn echo cancellation, the high-pass filter and noise suppression
        // on, and turn auto gain control and typing-noise detection off.
        List mandatory = constraints.mandatory;
        mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
        mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
        mandatory.add(new MediaConstraints.KeyValuePair("echoCancellation", "true"));
        mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
        mandatory.add(new MediaConstraints.KeyValuePair("googTypingNoiseDetection", "false"));
        AudioManager routingAudioManager = (AudioManager)contextHolder.context.getSystemService("audio");
        // A null audio service falls back to no-op routing. AudioManagerRouting gets true on SDK
        // levels below 31.
        AudioRouting audioRouting = routingAudioManager != null ? new AudioManagerRouting(routingAudioManager, Build.VERSION.SDK_INT < 31) : new NoOpAudioRouting();
        return new WebRtcPeerConnectionClient(factory, constraints, audioRouting);
    }
}
