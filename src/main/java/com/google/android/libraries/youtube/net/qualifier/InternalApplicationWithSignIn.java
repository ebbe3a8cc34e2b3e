package com.google.android.libraries.youtube.net.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the binding that tells whether the current application is an internal
 * application with sign-in.
 */
@Retention(RetentionPolicy.CLASS)
@Qualifier
public @interface InternalApplicationWithSignIn {}
