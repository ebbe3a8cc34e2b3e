// Stand-in for Play services' Task: the pending or finished result of an asynchronous Play services
// call.
package com.google.android.gms.tasks;

public abstract class Task {
    /** True once the task has finished, successfully or not. */
    public abstract boolean isComplete();

    /** True once the task has finished with a result. */
    public abstract boolean isSuccessful();

    /** The result of a successful task; throws IllegalStateException while it has none. */
    public abstract Object getResult();

    /** The failure of a task that finished unsuccessfully, else null. */
    public abstract Exception getException();
}
