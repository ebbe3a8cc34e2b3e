package com.google.android.libraries.youtube.net.listener;

import unnamed.ConstructorMarker;

final class NetEventNotifierImpl$Companion {
    private NetEventNotifierImpl$Companion() {
    }

    /**
     * The marker is ignored; the only shown caller passes null.
     */
    public NetEventNotifierImpl$Companion(ConstructorMarker marker) {
        this();
    }
}
