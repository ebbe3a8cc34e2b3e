/*
 * Supplies a WarningLogger from NetModule.providesWarningLogger, which takes no inputs. create()
 * hands out the one shared instance kept in the holder class instead of building a new factory.
 */
package com.google.android.libraries.youtube.net;

import unnamed.Provider2;
import unnamed.WarningLogger;

public final class NetModule_ProvidesWarningLoggerFactory implements Provider2 {
    public static NetModule_ProvidesWarningLoggerFactory create() {
        return NetModule_ProvidesWarningLoggerFactory$InstanceHolder.INSTANCE;
    }

    public static WarningLogger providesWarningLogger() {
        return NetModule.providesWarningLogger();
    }

    @Override
    public WarningLogger get() {
        return providesWarningLogger();
    }
}
