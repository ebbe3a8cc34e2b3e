/*
 * Action source that runs setup as soon as actions are created and returns a subscription built
 * from task through RunnableCompletables.fromRunnable.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class RunnableAction implements ActionSource {
    public final Runnable setup;
    public final Runnable task;

    public RunnableAction(Runnable runnable, Runnable runnable2) {
        this.setup = runnable;
        this.task = runnable2;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams playerStateStreams) {
        // setup runs synchronously on every createActions call, before the subscription exists, so
        // repeated calls run it again.
        this.setup.run();
        Disposable fromRunnable = RunnableCompletables.fromRunnable(this.task);
        Object[] objArr = new Object[1];
        objArr[0] = fromRunnable;
        int i = 0;
        // A null subscription throws with a message naming index 0 before the list is copied.
        while (i <= 0) {
            if (objArr[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
            i++;
        }
        return ImmutableList.copyOf(objArr);
    }
}
