package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;

import com.google.android.libraries.youtube.media.utils.internal.MedialibConfig$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Media library configuration of the device. Here only its audio side is written: the context and
 * a memoized supplier of the spatializer's capabilities (a SpatializerInfo), which audio device and
 * spatializer state changes replace with a fresh one. The full constructor (see
 * MedialibConfigFactory) waits for the types of its other arguments.
 */
public final class MedialibConfig {
    public final Context context;
    public volatile Supplier audioCapabilitiesSupplier;

    public MedialibConfig(Context context) {
        this.context = context;
        this.audioCapabilitiesSupplier = Suppliers.memoize(new MedialibConfig$$ExternalSyntheticLambda1(this));
    }

    /**
     * A spatializer is usable when the device offers it and the user has it enabled.
     */
    public static boolean isSpatializerUsable(Spatializer spatializer) {
        return spatializer.isAvailable() && spatializer.isEnabled();
    }

    /**
     * Whether 16-bit PCM media audio with the given channel count and sample rate can be
     * spatialized. False without a spatializer or for a channel count with no standard layout.
     */
    public static boolean canBeSpatialized(Spatializer spatializer, int channelCount, int sampleRate) {
        if (spatializer == null) {
            return false;
        }
        int channelMask;
        switch (channelCount) {
            case 1:
                channelMask = AudioFormat.CHANNEL_OUT_MONO;
                break;
            case 2:
                channelMask = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            case 4:
                channelMask = AudioFormat.CHANNEL_OUT_QUAD;
                break;
            case 6:
                channelMask = AudioFormat.CHANNEL_OUT_5POINT1;
                break;
            case 8:
                channelMask = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
                break;
            default:
                return false;
        }
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();
        AudioFormat format = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(channelMask)
                .setSampleRate(sampleRate)
                .build();
        return spatializer.canBeSpatialized(attributes, format);
    }
}
