/*
 * Bridges the system AUDIO_BECOMING_NOISY broadcast to one NoisyAudioHandler. register stores the
 * handler and registers this receiver with the context at most once, using the registered flag.
 * unregister removes the receiver and resets the flag. onReceive forwards each broadcast to the
 * most recently stored handler, if there is one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

/**
 * BroadcastReceiver for AUDIO_BECOMING_NOISY intent.
 * Implements AudioBecomingNoisyRegistrar for registering/unregistering the handler.
 */
public final class AudioBecomingNoisyReceiver extends BroadcastReceiver implements AudioBecomingNoisyRegistrar {

    private final Context context;
    private NoisyAudioHandler listener;
    /**
     * Set right after registerReceiver and cleared by unregister, so repeated register calls only
     * replace the handler and never register the receiver twice.
     */
    boolean registered;

    public AudioBecomingNoisyReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The field is read once, so the null check and the call see the same handler.
        NoisyAudioHandler handler = listener;
        if (handler != null) {
            handler.onBecomingNoisy();
        }
    }

    @Override
    public final void register(NoisyAudioHandler listener) {
        this.listener = listener;
        if (!registered) {
            context.registerReceiver(this, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            registered = true;
        }
    }

    @Override
    public final void unregister(NoisyAudioHandler listener) {
        if (registered) {
            // unregisterReceiver throws IllegalArgumentException when the context does not hold
            // this receiver. That case is only logged, and registered is still cleared below.
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.newEntry(),
                        "Trying to unregister AudioBecomingNoisy Receiver, but was already unregistered",
                        "com/google/android/libraries/youtube/player/audiofocus/PlaybackServiceScopedAudioBecomingNoisyReceiverImpl",
                        "unregister", ';', "PlaybackServiceScopedAudioBecomingNoisyReceiverImpl.java", e);
            }
            registered = false;
        }
    }
}
