package com.google.android.libraries.youtube.net.logging.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method that may be called on any thread.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AnyThread {}
