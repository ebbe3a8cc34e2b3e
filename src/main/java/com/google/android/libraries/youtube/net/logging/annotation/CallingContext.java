package com.google.android.libraries.youtube.net.logging.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation with no members. LoggingCallContext carries it to tag an InteractionLogger.
 */
@Retention(RetentionPolicy.CLASS)
public @interface CallingContext {}
