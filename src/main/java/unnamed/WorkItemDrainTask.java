/*
 * Background task that drains queued JobWorkItems for a CompatService. It repeatedly dequeues an
 * item from the job's parameters, runs the service's processWork, then marks the item complete.
 * Reads of the binder's JobParameters are guarded by binder.lock, because those parameters may be
 * null once the job has no active parameters. The loop ends when the parameters are null or no
 * work remains.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

final class WorkItemDrainTask extends AsyncTask {
    final CompatService jobService;

    public WorkItemDrainTask(CompatService service) {
        this.jobService = service;
    }

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] args) {
        Void[] voids = (Void[]) args;
        while (true) {
            CompatService compatService = this.jobService;
            CompatJobEngine binder = compatService.binder;
            binder.getClass();
            JobWorkItem item;
            synchronized (binder.lock) {
                JobParameters params = binder.params;
                // Null parameters are treated like an empty queue, so the task ends.
                if (params == null) {
                    item = null;
                } else {
                    item = params.dequeueWork();
                }
            }
            CompatWorkItem work;
            if (item == null) {
                work = null;
            } else {
                CompatService compatService2 = binder.service;
                // Gives the intent's extras the service's class loader, so Parcelable extras of
                // the service's own classes can be read.
                item.getIntent().setExtrasClassLoader(compatService2.getClassLoader());
                work = new CompatWorkItem(binder, item);
            }
            if (work == null) {
                // No item means the queue is drained; doInBackground returns null, which
                // onPostExecute receives.
                return null;
            }
            JobWorkItem workItem = work.workItem;
            workItem.getIntent();
            // If processWork throws, the task ends and the current item is not completed.
            compatService.processWork();
            CompatJobEngine binder2 = work.binder;
            synchronized (binder2.lock) {
                JobParameters params2 = binder2.params;
                // The job may have stopped while processWork ran; the item is then not completed.
                if (params2 != null) {
                    params2.completeWork(workItem);
                }
            }
        }
    }

    @Override // android.os.AsyncTask
    protected final void onCancelled(Object result) {
        Void value = (Void) result;
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object result) {
        Void value = (Void) result;
    }
}
