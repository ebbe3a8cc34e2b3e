/*
 * Keeps an AudioDeviceManager's device list in step with system audio device changes. Each
 * callback maps the reported devices to Integer types through DeviceTypeMapper and acts only when
 * some type passes a predicate. For additions that means membership in
 * AudioDeviceManager.SUPPORTED_TYPES; for removals it means equality with the type of the owner's
 * selectedDevice. The owner's useAllDevices flag then chooses between addDevices and
 * updateDevices. Every path except add-with-useAllDevices reads the current list from the owner's
 * audioManager.getDevices(2).
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.google.common.collect.ImmutableSet;

import j$.util.DesugarArrays;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

final class DeviceChangeCallback extends AudioDeviceCallback {
    public static final int NO_TYPE;
    final AudioDeviceManager owner;

    static {
        NO_TYPE = 0;
    }

    public DeviceChangeCallback(AudioDeviceManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        ImmutableSet supportedTypes = AudioDeviceManager.SUPPORTED_TYPES;
        // Fails fast with NullPointerException if SUPPORTED_TYPES is null, before the predicate
        // wraps it.
        supportedTypes.getClass();
        Predicate filterPredicate = new AllowedTypePredicate(supportedTypes);
        boolean hasSupported = DesugarArrays.stream(addedDevices)
                .map(new DeviceTypeMapper())
                .anyMatch(filterPredicate);
        if (hasSupported) {
            AudioDeviceManager owner = this.owner;
            if (owner.useAllDevices) {
                owner.addDevices(addedDevices);
            } else {
                List addedList = Arrays.asList(addedDevices);
                AudioDeviceInfo[] connectedDevices = owner.audioManager.getDevices(2);
                List intersection = new ArrayList();

                // Keeps only added devices that also appear in the current list, in that list's
                // order. For example, added [A, B] with current [B, C, A] yields [B, A]; an added
                // device missing from the current list is dropped.
                for (AudioDeviceInfo device : connectedDevices) {
                    if (addedList.contains(device)) {
                        intersection.add(device);
                    }
                }
                owner.updateDevices(intersection);
            }
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        ImmutableSet supportedTypes = AudioDeviceManager.SUPPORTED_TYPES;
        // With no selected device the predicate is false for every type, so removals are ignored.
        Predicate filterPredicate = new DeviceTypePredicate(this.owner.selectedDevice);
        boolean shouldUpdate = DesugarArrays.stream(removedDevices)
                .map(new DeviceTypeMapper())
                .anyMatch(filterPredicate);

        if (shouldUpdate) {
            AudioDeviceManager owner = this.owner;
            if (owner.useAllDevices) {
                AudioDeviceInfo[] allDevices = owner.audioManager.getDevices(2);
                owner.addDevices(allDevices);
            } else {
                List updatedList = Arrays.asList(owner.audioManager.getDevices(2));
                owner.updateDevices(updatedList);
            }
        }
    }
}
