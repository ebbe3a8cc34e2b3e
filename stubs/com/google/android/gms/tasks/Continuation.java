// Stand-in for Play services' Continuation: work run on a finished Task, whose return value becomes
// the result of the continued task.
package com.google.android.gms.tasks;

public interface Continuation {
    /** Called with the finished task; the value returned is the continued task's result. */
    Object then(Task task) throws Exception;
}
