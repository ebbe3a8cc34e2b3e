package com.google.android.libraries.youtube.net.logging.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose methods run on the thread that calls them.
 */
@Retention(RetentionPolicy.CLASS)
public @interface CallingThread {}
