/*
 * Finds the handler for this receiver by looking up the key "blockstatechanged" in provider maps
 * taken from ReceiverComponents for the given context. getEntryPoint reads the regular provider
 * map and createDirectBootEntryPoint reads the direct-boot map. Both throw IllegalStateException
 * instead of returning null.
 */
package com.google.android.libraries.notifications.entrypoints.blockstatechanged;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

import unnamed.DirectBootReceiverEntryPoint;
import unnamed.EntryPointBroadcastReceiver;
import unnamed.ReceiverComponents;
import unnamed.ReceiverEntryPoint;

public class BlockStateChangedReceiver extends EntryPointBroadcastReceiver {
    @Override  // unnamed.EntryPointBroadcastReceiver
    public final ReceiverEntryPoint getEntryPoint(Context context) {
        // The map is fetched from the context's components on every call, and this receiver caches
        // nothing.
        ImmutableMap providers = (ImmutableMap) ReceiverComponents.fromContext(context).entryPointProviders();
        Object value = providers.get("blockstatechanged");
        ReceiverEntryPoint entryPoint = null;
        Provider provider = (Provider) value;
        // If the key is missing, provider is null, entryPoint stays null, and the check below
        // throws.
        if (provider != null) {
            entryPoint = (ReceiverEntryPoint) provider.get();
        }
        // This also catches a provider that is present but whose get() returns null.
        if (entryPoint == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return entryPoint;
    }

    @Override  // unnamed.EntryPointBroadcastReceiver
    public final DirectBootReceiverEntryPoint createDirectBootEntryPoint(Context context) {
        // This is the same lookup as getEntryPoint but against the direct-boot map, so that map
        // must register "blockstatechanged" on its own.
        ImmutableMap providers = (ImmutableMap) ReceiverComponents.fromContext(context).directBootEntryPointProviders();
        Object value = providers.get("blockstatechanged");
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

    @Override  // unnamed.EntryPointBroadcastReceiver
    public final boolean isDirectBootAware() {
        // Returns true unconditionally, which matches the direct-boot lookup above.
        return true;
    }
}
