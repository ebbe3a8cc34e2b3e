/*
 * Registers with the native Blocks runtime, under a handle and a fixed type id, a creator that
 * wraps factory.create(context) in afwq.
 */
package com.google.android.libraries.youtube.net.logging;

import com.google.android.libraries.blocks.runtime.JavaRuntime;

import unnamed.afwq;
import unnamed.nws;
import unnamed.nwu;

public final class EventLoggerBlockRegistration {
    private final EventLoggerBlockFactory factory;

    public EventLoggerBlockRegistration(EventLoggerBlockFactory factory) {
        this.factory = factory;
    }

    public void register(int blockHandle) {
        // The lambda is not run here; factory.create is called only when the runtime invokes the
        // creator with a context.
        nwu blockCreator = context -> new afwq(factory.create(context));
        // 464566978 identifies this block type to the native runtime
        JavaRuntime.defaultInstance.nativeRegister(blockHandle, 464566978, new nws(blockCreator));
    }
}
