/*
 * Supplies the device auth keys SparseArray. get() resolves ApplicationKeys and delegates to
 * NetModule.provideApiaryDeviceAuthKeys.
 */
package com.google.android.libraries.youtube.net;

import android.util.SparseArray;

import com.google.android.libraries.youtube.net.config.ApplicationKeys;

import java.util.Objects;

import unnamed.Provider2;
import unnamed.InjectProvider;

public final class NetModule_ProvideApiaryDeviceAuthKeysFactory implements Provider2 {
    private final InjectProvider applicationKeysProvider;

    private NetModule_ProvideApiaryDeviceAuthKeysFactory(InjectProvider applicationKeysProvider) {
        this.applicationKeysProvider = applicationKeysProvider;
    }

    public static NetModule_ProvideApiaryDeviceAuthKeysFactory create(
            InjectProvider applicationKeysProvider) {
        return new NetModule_ProvideApiaryDeviceAuthKeysFactory(
                applicationKeysProvider);
    }

    public static SparseArray provideApiaryDeviceAuthKeys(
            ApplicationKeys applicationKeys) {
        // A null result fails with NullPointerException during injection instead of reaching
        // consumers.
        return Objects.requireNonNull(
                NetModule.provideApiaryDeviceAuthKeys(applicationKeys));
    }

    @Override
    public SparseArray get() {
        return provideApiaryDeviceAuthKeys(
                (ApplicationKeys) applicationKeysProvider.get());
    }
}
