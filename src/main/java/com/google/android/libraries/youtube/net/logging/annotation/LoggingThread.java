package com.google.android.libraries.youtube.net.logging.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method that is called on the logging thread.
 */
@Retention(RetentionPolicy.CLASS)
public @interface LoggingThread {}
