/*
 * Reconciles a device status snapshot with the controller's cached device state on the looper.
 * Metadata, volume level, mute, active input, standby and equalizer settings are compared one by
 * one, and changed values are stored. The event listener hears about metadata, volume, input and
 * standby changes; the last three are also reported when notifyDeviceStatus, armed on connect,
 * forces a report. The flag is cleared at the end, so the forced report happens once.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.EqualizerSettings;
import com.google.android.gms.cast.internal.DeviceStatus;

import j$.util.Objects;

import java.util.regex.Pattern;

public final class DeviceStatusUpdate implements Runnable {
    public final CastListener listener;
    public final DeviceStatus status;

    public DeviceStatusUpdate(CastListener listener, DeviceStatus status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void run() {
        boolean metadataChanged = false;

        CastDeviceClient controller = listener.controller;
        DeviceStatus status = this.status;
        ApplicationMetadata appMeta2 = status.d;
        ApplicationMetadata appMeta1 = controller.applicationMetadata;
        // With both present, a change means equals fails or their h or i fields differ; with
        // either null, Objects.equals counts two nulls as unchanged and a null on one side as a
        // change.
        if (appMeta2 != null && appMeta1 != null) {
            Pattern pattern = PersonalityCore.pattern;
            if (!appMeta1.equals(appMeta2)
                || !Objects.equals(appMeta2.h, appMeta1.h)
                || !Objects.equals(appMeta2.i, appMeta1.i)) {
                metadataChanged = true;
            }
            if (metadataChanged) {
                controller.applicationMetadata = appMeta2;
                controller.eventListener.onApplicationMetadataChanged(controller.applicationMetadata);
            }
        } else {
            if (!Objects.equals(appMeta1, appMeta2)) {
                controller.applicationMetadata = appMeta2;
                controller.eventListener.onApplicationMetadataChanged(controller.applicationMetadata);
            }
        }

        double vol2 = status.a;
        boolean levelChanged = false;
        // A NaN level leaves volume untouched and counts as no level change.
        if (!Double.isNaN(vol2)) {
            double volumeDelta = this.status.a - controller.volume;

            // Differences up to 1e-7 are ignored; for example, cached 0.5 and incoming 0.50000005
            // give a delta of 5e-8, so volume is not updated.
            if (Math.abs(volumeDelta) > 1.0E-7D) {
                controller.volume = this.status.a;
                levelChanged = true;
            }
        }

        boolean volumeChanged;
        // A mute change alone marks the volume as changed; otherwise the level result decides, so
        // either kind of change fires onVolumeChanged.
        if (this.status.b != controller.muted) {
            controller.muted = this.status.b;
            volumeChanged = true;
        } else {
            volumeChanged = levelChanged;
        }

        Build.TYPE.equals("user");

        CastEventListener callback = controller.eventListener;
        if (callback != null && (volumeChanged || controller.notifyDeviceStatus)) {
            callback.onVolumeChanged();
        }

        Double.isNaN(status.g);
        boolean inputChanged;
        if (status.c != controller.activeInputState) {
            controller.activeInputState = status.c;
            inputChanged = true;
        } else {
            inputChanged = false;
        }

        Build.TYPE.equals("user");

        if (callback != null && (inputChanged || controller.notifyDeviceStatus)) {
            callback.onActiveInputStateChanged(controller.activeInputState);
        }

        boolean standbyChanged;
        if (status.e != controller.standbyState) {
            controller.standbyState = status.e;
            standbyChanged = true;
        } else {
            standbyChanged = false;
        }

        Build.TYPE.equals("user");

        if (callback != null && (standbyChanged || controller.notifyDeviceStatus)) {
            callback.onStandbyStateChanged(controller.standbyState);
        }

        // Equalizer settings are stored when they differ, but no callback is fired for them.
        EqualizerSettings eqSettings2 = controller.equalizerSettings;
        EqualizerSettings eqSettings1 = status.f;
        if (!PersonalityCore.areEqual(eqSettings2, eqSettings1)) {
            controller.equalizerSettings = eqSettings1;
        }

        controller.notifyDeviceStatus = false;
    }
}
