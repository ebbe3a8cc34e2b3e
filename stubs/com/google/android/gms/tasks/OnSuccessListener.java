// Stand-in for Play services' OnSuccessListener: told the result when a Task succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    /** Called with the result the task completed with. */
    void onSuccess(Object result);
}
