/*
 * Builds an action list from the progress router's handles for the session, followed by one
 * completable that wraps the source's task.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class ProgressStep implements ActionSource {
    public final CommandRouter progress;
    public final PlayerSession session;
    public final ActionSource source;

    public ProgressStep(CommandRouter progress, PlayerSession session, ActionSource source) {
        this.progress = progress;
        this.session = session;
        this.source = source;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        ImmutableList.Builder builder = new ImmutableList.Builder(4);
        Completable[] handles = progress.resolveHandles(session);
        builder.add(handles);

        ActionSource src = source;
        // The source must be a RunnableAction, or this cast throws ClassCastException. Its setup
        // runnable runs synchronously here, before its task is wrapped.
        RunnableAction ra = (RunnableAction) src;
        ra.setup.run();

        Completable completable = RunnableCompletables.fromRunnable(ra.task);
        Object[] single = new Object[1];
        single[0] = completable;
        // One-pass null check on index 0 of the single-element array.
        for (int i = 0; i <= 0; i++) {
            if (single[i] == null) {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        builder.addAll(ImmutableList.copyOf(Arrays.copyOf(single, 1)));

        // Copies the builder's first size elements, so the list holds the router's handles first
        // and then the task completable.
        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        return size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, size));
    }
}
