/*
 * Adds the X-YouTube-DataSync-Id header with the authenticated identity's data sync id, and only
 * to HTTPS requests. addHeader first reads a global flag buffer. When the buffer exists and has a
 * particular flag, HTTPS is checked through FormatFlags; otherwise the URL is parsed with Uri and
 * its scheme is compared. A non-HTTPS URL throws IllegalStateException, and pseudonymous or
 * incognito identities get no header. The value depends on each request's identity, so the header
 * is reported as not cacheable.
 */
package com.google.android.libraries.youtube.net.request;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.youtube.net.config.HostSelection;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.base.Supplier;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.FlagBuffer;
import unnamed.TraceFlagsHolder;
import unnamed.FormatFlags;
import unnamed.FutureUtils;
import unnamed.HeaderType;
import unnamed.StartupConstants;

public class DatasyncIdHeaderDecorator implements HeaderMapDecorator {
    private static final String HEADER_NAME = "X-YouTube-DataSync-Id";

    private final Context context;
    private final HostSelection hostSelection;

    private Boolean isInternalHost() {
        return (Boolean) FutureUtils.getWithTimeout(this.hostSelection.isInternalHost(), 1L, TimeUnit.SECONDS, Boolean.FALSE);
    }

    @Override
    public boolean isHeaderCacheable() {
        return false;
    }

    @Override
    public void addHeader(Map map, RequestInfo requestInfo) {
        String requestUrl = requestInfo.getRequestUrl();
        Supplier supplier = FormatFlags.isSwiftFormatEnabled;
        FlagBuffer bootstrapStore = TraceFlagsHolder.flags;

        boolean isHttps;
        // When no flag buffer has been set, or the flag is absent, the Uri-based path below is
        // used.
        if (bootstrapStore != null) {
            int initialValue = StartupConstants.VALUE;
            if (bootstrapStore.has(1073830510)) {
                isHttps = FormatFlags.isHttps(requestUrl);
                if (!isHttps) {
                    throw new IllegalStateException();
                }

                Identity authIdentity = requestInfo.getAuthIdentity();
                // Pseudonymous or incognito identities return with the map unchanged rather than
                // with an empty value.
                if (authIdentity.isPseudonymousOrIncognito()) {
                    return;
                }
                map.put("X-YouTube-DataSync-Id", authIdentity.getDataSyncId());
                return;
            }
        }

        Uri urlParts = Uri.parse(requestUrl);
        urlParts.getClass();
        String scheme = urlParts.getScheme();
        // The comparison ignores case, so "HTTPS" passes, while a URL with no scheme gives null
        // and fails.
        isHttps = "https".equalsIgnoreCase(scheme);
        if (!isHttps) {
            throw new IllegalStateException();
        }

        Identity authIdentity = requestInfo.getAuthIdentity();
        if (authIdentity.isPseudonymousOrIncognito()) {
            return;
        }
        map.put("X-YouTube-DataSync-Id", authIdentity.getDataSyncId());
    }

    @Override
    public HeaderType getHeaderType() {
        return HeaderType.DATASYNC_ID;
    }

    public DatasyncIdHeaderDecorator(Context context, HostSelection hostSelection) {
        super();
        context.getClass();
        this.context = context;
        hostSelection.getClass();
        this.hostSelection = hostSelection;
    }
}
