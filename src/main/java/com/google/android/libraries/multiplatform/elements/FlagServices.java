/*
 * Holds the process-wide render config message that is shared with native code. getRenderConfig
 * loads it from native code on first use, wraps the message and arena handles, and caches the
 * wrapper. setRenderConfig pushes a different wrapper to native code and caches it. Both methods
 * initialize the native library first and run under the class lock.
 */
package com.google.android.libraries.multiplatform.elements;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.runtime.NativeLibraryInitializer;

import j$.util.Objects;

import unnamed.NestedMessageBuilder;
import unnamed.MessageTableHolder;

public final class FlagServices {
    /**
     * volatile so readers that skip the lock, such as ElementsServices.getRuntime(), see a fully
     * published reference.
     */
    public static volatile NestedMessageBuilder renderConfig;

    private FlagServices() {
    }

    private static native long[] jniGetRenderConfig();

    private static native void jniSetRenderConfig(long messageHandle, long arenaHandle);

    public static synchronized NestedMessageBuilder getRenderConfig() {
        NestedMessageBuilder nestedMessageBuilder = renderConfig;
        if (nestedMessageBuilder == null) {
            NativeLibraryInitializer.initialize();
            // handles[0] carries the masked arena handle and handles[1] the message pointer, as
            // used below.
            long[] handles = jniGetRenderConfig();
            // The arena handle arrives XOR-masked and rotated; undo both.
            long maskedHandle = handles[0];
            long unmaskedHandle = maskedHandle ^ -6148914691236517206L;
            long rotateRight = Long.rotateRight(unmaskedHandle, 16);
            // An unmasked zero is rejected and nothing is cached, so the next call asks native
            // code again.
            if (rotateRight != 0) {
                nestedMessageBuilder = new NestedMessageBuilder(new UpbMessage(handles[1], MessageTableHolder.miniTable, new UpbArena(rotateRight)), 0);
                renderConfig = nestedMessageBuilder;
            } else {
                throw new IllegalArgumentException("Invalid null handle passed from C++");
            }
        }
        return nestedMessageBuilder;
    }

    public static void setRenderConfig(NestedMessageBuilder nestedMessageBuilder) {
        synchronized (FlagServices.class) {
            NativeLibraryInitializer.initialize();
            // The native call and cache update are skipped when the new wrapper equals the cached
            // one.
            if (!Objects.equals(renderConfig, nestedMessageBuilder)) {
                jniSetRenderConfig(nestedMessageBuilder.message.messagePointer, nestedMessageBuilder.message.arena.arenaPointer);
                renderConfig = nestedMessageBuilder;
            }
        }
    }
}
