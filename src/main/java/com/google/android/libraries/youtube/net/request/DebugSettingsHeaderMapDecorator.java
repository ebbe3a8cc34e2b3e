/*
 * Header decorator whose addHeader leaves the map unchanged. It reports the header as cacheable
 * and of unknown type, and it holds the context and settings store provider it was built with.
 */
package com.google.android.libraries.youtube.net.request;

import android.content.Context;

import java.util.Map;

import javax.inject.Provider;

import unnamed.HeaderType;

public class DebugSettingsHeaderMapDecorator implements HeaderMapDecorator {
    private static final String DEBUG_SETTINGS_HEADER_KEY = "x-debug-settings-metadata";

    private final Context context;
    private final Provider netSettingsStoreProvider;

    /**
     * Writes the debug metadata string under the lowercase header key, replacing any entry already
     * there.
     */
    private static void putDebugSettingsMetadata(Map params, String debugSettingsMetadataString) {
        params.put(DEBUG_SETTINGS_HEADER_KEY, debugSettingsMetadataString);
    }

    @Override
    public boolean isHeaderCacheable() {
        return true;
    }

    @Override
    public void addHeader(Map params, RequestInfo requestInfo) {
    }

    @Override
    public HeaderType getHeaderType() {
        return HeaderType.UNKNOWN;
    }

    public DebugSettingsHeaderMapDecorator(Context context, Provider netSettingsStoreProvider) {
        super();
        this.context = context;
        this.netSettingsStoreProvider = netSettingsStoreProvider;
    }
}
