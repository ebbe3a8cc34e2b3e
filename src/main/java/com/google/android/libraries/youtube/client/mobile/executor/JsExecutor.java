package com.google.android.libraries.youtube.client.mobile.executor;

/**
 * The executor a JS environment hands out for running its scripts (ControllerEnvironment returns
 * none). No member of it is called in the tree.
 */
public interface JsExecutor {
}
