/*
 * Holds one static logger, created for this class's path when the class initializes; the private
 * constructor stops other classes from creating instances.
 */
package com.google.android.libraries.youtube.logging.flogger;

import unnamed.PrimesLogger;

public final class PrimesLoggerHolder
{
    public static final PrimesLogger singletonLogger;
    
    static {
        singletonLogger = PrimesLogger.forClassName("com/google/android/libraries/youtube/logging/flogger/PrimesLoggerHolder");
    }

    private PrimesLoggerHolder() {
    }
}
