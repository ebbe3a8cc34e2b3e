package unnamed;

public final class EventForwarder2 implements ValueConsumer {
    public final kotlin.jvm.functions.Function1 consumer;

    public EventForwarder2(kotlin.jvm.functions.Function1 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        // Assumes the wrapped function is a SubjectOnNext; any other Function1 fails this cast.
        Object receiver = ((SubjectOnNext) this.consumer).getBoundReceiver();
        WatchNextEvent event = (WatchNextEvent) obj;
        ((bwjx) receiver).b(event);
    }
}
