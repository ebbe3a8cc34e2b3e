/*
 * Error listener whose callback does nothing, so any error response passed to it is silently
 * dropped.
 */
package com.google.android.libraries.youtube.net.util;

import unnamed.ErrorListener;
import unnamed.TrafficException;

class ErrorListeners$1 implements ErrorListener {

    public ErrorListeners$1() {
    }
    
    @Override
    public void onErrorResponse(TrafficException volleyError) {
    }
}
