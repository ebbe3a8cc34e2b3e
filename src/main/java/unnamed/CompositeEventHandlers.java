/*
 * Combines two action sources. The first one's setup runs at once and its task becomes a single
 * disposable through RunnableCompletables.fromRunnable. The second source's actions for the same
 * streams are then appended after it in one immutable list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

public final class CompositeEventHandlers implements ActionSource {

    public final ActionSource first;
    public final ActionSource second;

    public CompositeEventHandlers(ActionSource first, ActionSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streamObserver) {
        ImmutableList.Builder builder = new ImmutableList.Builder(4);
        // first must be a RunnableAction or this cast throws ClassCastException, and setup runs
        // synchronously before the task is wrapped.
        RunnableAction runnableAction = (RunnableAction) first;
        runnableAction.setup.run();
        Disposable disposable = RunnableCompletables.fromRunnable(runnableAction.task);
        Object[] elements = new Object[1];
        elements[0] = disposable;
        for (int i = 0; i < 1; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        builder.addAll(new RegularImmutableList(elements, 1));
        // The first source's disposable is always element 0, and the second source's list follows
        // it in its own order.
        builder.addAll(second.createActions(streamObserver));
        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
    }
}
