package com.google.android.libraries.notifications.platform.entrypoints.accountchanged;

import android.content.Context;

import javax.inject.Provider;

import unnamed.DirectBootReceiverEntryPoint;
import unnamed.EntryPointBroadcastReceiver;
import unnamed.HashedImmutableMap;
import unnamed.ReceiverComponents;
import unnamed.ReceiverEntryPoint;

/**
 * Entry points come from injected provider maps under the key "accountchanged"; the normal and
 * direct-boot maps must both hold it.
 */
public class AccountChangedReceiver extends EntryPointBroadcastReceiver {
    @Override  // unnamed.EntryPointBroadcastReceiver
    public final ReceiverEntryPoint getEntryPoint(Context context) {
        // The map's fields are read directly, so the provider map must be a HashedImmutableMap.
        HashedImmutableMap providers = (HashedImmutableMap) ReceiverComponents.fromContext(context).entryPointProviders();
        Object value = HashedImmutableMap.lookup(providers.hashTable, providers.alternatingKeysAndValues, providers.size, 0, "accountchanged");
        ReceiverEntryPoint entryPoint = null;
        Provider provider = (Provider) value;
        if (provider != null) {
            entryPoint = (ReceiverEntryPoint) provider.get();
        }
        // A missing key and a provider that yields null both end here with IllegalStateException;
        // null is never returned.
        if (entryPoint == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return entryPoint;
    }

    @Override  // unnamed.EntryPointBroadcastReceiver
    public final DirectBootReceiverEntryPoint createDirectBootEntryPoint(Context context) {
        HashedImmutableMap providers = (HashedImmutableMap) ReceiverComponents.fromContext(context).directBootEntryPointProviders();
        Object value = HashedImmutableMap.lookup(providers.hashTable, providers.alternatingKeysAndValues, providers.size, 0, "accountchanged");
        DirectBootReceiverEntryPoint entryPoint = null;
        Provider provider = (Provider) value;
        if (provider != null) {
            entryPoint = (DirectBootReceiverEntryPoint) provider.get();
        }
        if (entryPoint == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return entryPoint;
    }

    /**
     * Always true, so keep the direct-boot "accountchanged" entry registered.
     */
    @Override  // unnamed.EntryPointBroadcastReceiver
    public final boolean isDirectBootAware() {
        return true;
    }
}
