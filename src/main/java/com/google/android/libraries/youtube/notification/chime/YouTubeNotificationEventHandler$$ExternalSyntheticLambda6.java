/*
 * Supplier that returns an empty Optional on every call, so callers get an empty container rather
 * than null.
 */
package com.google.android.libraries.youtube.notification.chime;

import com.google.common.base.Supplier;

import j$.util.Optional;

public final /* synthetic */ class YouTubeNotificationEventHandler$$ExternalSyntheticLambda6 implements Supplier {
    
    @Override
    public final Object get() {
        return Optional.empty();
    }
}
