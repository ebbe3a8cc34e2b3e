package com.google.android.libraries.youtube.net.listener;

import unnamed.BindingInfo;

final class NetEventNotifierImpl$Companion {
    private NetEventNotifierImpl$Companion() {
    }

    /**
     * The argument is ignored; the only shown caller passes null.
     */
    public NetEventNotifierImpl$Companion(BindingInfo bindingInfo) {
        this();
    }
}
