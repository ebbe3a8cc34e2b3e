/*
 * Keeps a config's audio capability supplier current: whenever audio devices are added or removed,
 * it swaps in a new memoized supplier built from the same config, so any value cached for the
 * previous device set is dropped.
 */
package unnamed;

import com.google.common.base.Suppliers;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.google.android.libraries.youtube.media.utils.internal.MedialibConfig$$ExternalSyntheticLambda1;

final class AudioDeviceChangeCallback extends AudioDeviceCallback {
    final MedialibConfig config;

    public AudioDeviceChangeCallback(MedialibConfig config) {
        this.config = config;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        MedialibConfig config = this.config;
        // Memoize defers the lambda to the first get and caches that result until the next device
        // change replaces the supplier.
        config.audioCapabilitiesSupplier = Suppliers.memoize(new MedialibConfig$$ExternalSyntheticLambda1(config));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        MedialibConfig config = this.config;
        config.audioCapabilitiesSupplier = Suppliers.memoize(new MedialibConfig$$ExternalSyntheticLambda1(config));
    }
}
