/*
 * Holds four collaborators passed to its constructor in public final fields, plus a public
 * registered flag that starts false, and declares two argument-free static native methods,
 * registerNative and unregisterNative, whose bodies are supplied by native code.
 */
package com.google.android.apps.youtube.unplugged.datapush.production;

import unnamed.upx;
import unnamed.uqd;
import unnamed.uql;
import unnamed.wxb;

public final class YoutubeUnpluggedContainerRegistrar
{
    public final uqd pushConfig;
    public final uql pushListener;
    public final wxb pushExecutor;
    public final upx pushHandler;
    public boolean registered = false;
    
    private static native void registerNative();
    
    private static native void unregisterNative();
    
    public YoutubeUnpluggedContainerRegistrar(final upx pushHandler, final uqd pushConfig, final uql pushListener, final wxb pushExecutor) {
        this.pushHandler = pushHandler;
        this.pushConfig = pushConfig;
        this.pushListener = pushListener;
        this.pushExecutor = pushExecutor;
    }
}
