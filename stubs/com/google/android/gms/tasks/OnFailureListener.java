// Stand-in for Play services' OnFailureListener: told the exception when a Task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    /** Called with the exception the failed task ended with. */
    void onFailure(Exception e);
}
