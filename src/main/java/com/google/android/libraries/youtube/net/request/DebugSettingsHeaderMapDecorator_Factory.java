/*
 * Injection factory for DebugSettingsHeaderMapDecorator. create stores a context provider and a
 * settings store provider. Each get resolves the context and builds a new decorator, passing the
 * settings store provider through unresolved.
 */
package com.google.android.libraries.youtube.net.request;

import android.content.Context;

import javax.inject.Provider;

import unnamed.InstanceProvider;
import unnamed.Provider2;
import unnamed.InjectProvider;

public final class DebugSettingsHeaderMapDecorator_Factory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider netSettingsStoreProvider;

    @Override
    public DebugSettingsHeaderMapDecorator get() {
        // The context is resolved on every call, so each decorator gets the provider's current
        // value.
        Context context = (Context)this.contextProvider.get();
        return DebugSettingsHeaderMapDecorator_Factory.newInstance(context, this.netSettingsStoreProvider);
    }

    private DebugSettingsHeaderMapDecorator_Factory(InjectProvider contextProvider, InjectProvider netSettingsStoreProvider) {
        super();
        this.contextProvider = contextProvider;
        this.netSettingsStoreProvider = netSettingsStoreProvider;
    }

    public static DebugSettingsHeaderMapDecorator_Factory create(InjectProvider contextProvider, InjectProvider netSettingsStoreProvider) {
        return new DebugSettingsHeaderMapDecorator_Factory(contextProvider, netSettingsStoreProvider);
    }

    /**
     * Builds the decorator directly from a ready context, without going through the injected
     * providers.
     */
    public static DebugSettingsHeaderMapDecorator newInstance(Context context, Provider netSettingsStoreProvider) {
        return new DebugSettingsHeaderMapDecorator(context, netSettingsStoreProvider);
    }
}
