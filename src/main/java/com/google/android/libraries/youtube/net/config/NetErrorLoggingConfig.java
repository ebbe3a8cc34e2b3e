package com.google.android.libraries.youtube.net.config;

/** Error logging settings of the net component; the component config carries none of its own. */
public final class NetErrorLoggingConfig {
}
