package unnamed;

public final class ProgressStep implements ActionSource {
    public final CommandRouter progress;
    public final ResponseStore session;
    public final ActionSource source;

    public ProgressStep(CommandRouter progress, ResponseStore session, ActionSource source) {
        this.progress = progress;
        this.session = session;
        this.source = source;
    }

    @Override
    public int getOrder() {
        return 1000;
    }

    @Override
    public Flow createFlow(PlayerStateStreams streams) {
        FlowBuilder builder = new FlowBuilder(4);
        Completable[] handles = progress.resolveHandles(session);
        builder.add(handles);

        ActionSource src = source;
        // The source must be a RunnableAction, or this throws ClassCastException. Its setup runs
        // now, before its task is wrapped.
        RunnableAction ra = (RunnableAction) src;
        ra.setup.run();

        Completable completable = RunnableCompletables.fromRunnable(ra.task);
        Object[] single = new Object[1];
        single[0] = completable;
        for (int i = 0; i <= 0; i++) {
            if (single[i] == null) {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        builder.addAll(new ArrayFlow(single, 1));

        // The flow holds the resolved handles first, followed by the task's completable.
        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        return size == 0 ? ArrayFlow.EMPTY : new ArrayFlow(contents, size);
    }
}
