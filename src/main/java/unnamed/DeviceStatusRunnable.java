/*
 * Merges a DeviceStatus snapshot into the client's cached state on its looper thread. The code
 * compares each part with the cached value and stores it when it differs. It notifies the listener
 * of the volume, input state and standby state whenever the value changed, or unconditionally on
 * the first snapshot. A different equalizer setting is stored silently, and firstDeviceStatus is
 * cleared at the end.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.EqualizerSettings;
import com.google.android.gms.cast.internal.DeviceStatus;

final class DeviceStatusRunnable implements Runnable {
    final CastDeviceClient owner;
    final DeviceStatus status;

    public DeviceStatusRunnable(CastDeviceClient castClient, DeviceStatus deviceStatus) {
        this.owner = castClient;
        this.status = deviceStatus;
    }

    @Override
    public final void run() {
        boolean volumeChanged;
        boolean inputStateChanged;
        boolean standbyStateChanged;
        CastDeviceClient castClient = this.owner;
        DeviceStatus deviceStatus = this.status;
        ApplicationMetadata applicationMetadata = deviceStatus.d;
        // The status's d value replaces applicationMetadata and goes to the listener only when
        // areEqual reports a difference.
        if (!CastPatterns.areEqual(applicationMetadata, castClient.applicationMetadata)) {
            castClient.applicationMetadata = applicationMetadata;
            castClient.listener.onApplicationMetadataChanged(castClient.applicationMetadata);
        }
        double volume = deviceStatus.a;
        volumeChanged = false;
        // A NaN volume is ignored. Changes of 1e-7 or less count as equal: for example 0.5 against
        // 0.50000001 differs by 1e-8, so nothing changes.
        if (!Double.isNaN(volume) && Math.abs(volume - castClient.volume) > 1.0E-7d) {
            castClient.volume = volume;
            volumeChanged = true;
        }
        boolean muted = deviceStatus.b;
        // A change of mute state alone also counts as a volume change, so onVolumeChanged covers
        // both.
        if (muted != castClient.muted) {
            castClient.muted = muted;
            volumeChanged = true;
        }
        Double.isNaN(deviceStatus.g);
        Build.TYPE.equals("user");
        CastListener listener = castClient.listener;
        // On the first snapshot each of the three notifications fires even if nothing changed, so
        // the listener starts from known values.
        if (listener != null && (volumeChanged || castClient.firstDeviceStatus)) {
            listener.onVolumeChanged();
        }
        int inputState = deviceStatus.c;
        if (inputState != castClient.inputState) {
            castClient.inputState = inputState;
            inputStateChanged = true;
        } else {
            inputStateChanged = false;
        }
        Build.TYPE.equals("user");
        if (listener != null && (inputStateChanged || castClient.firstDeviceStatus)) {
            listener.onInputStateChanged(castClient.inputState);
        }
        int standbyState = deviceStatus.e;
        if (standbyState != castClient.standbyState) {
            castClient.standbyState = standbyState;
            standbyStateChanged = true;
        } else {
            standbyStateChanged = false;
        }
        Build.TYPE.equals("user");
        if (listener != null && (standbyStateChanged || castClient.firstDeviceStatus)) {
            listener.onStandbyStateChanged(castClient.standbyState);
        }
        EqualizerSettings currentSettings = castClient.equalizerSettings;
        EqualizerSettings newSettings = deviceStatus.f;
        // The equalizer setting is stored without notifying anyone.
        if (!CastPatterns.areEqual(currentSettings, newSettings)) {
            castClient.equalizerSettings = newSettings;
        }
        // Cleared only after all three notification checks, so each one sees the first-snapshot
        // flag.
        castClient.firstDeviceStatus = false;
    }
}
