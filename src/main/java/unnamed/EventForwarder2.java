package unnamed;

public final class EventForwarder2 implements ValueConsumer {
    public final Function2 consumer;

    public EventForwarder2(Function2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        // Assumes the wrapped function is a SubjectOnNext; any other Function2 fails this cast.
        Object receiver = ((SubjectOnNext) this.consumer).receiver;
        WatchNextEvent event = (WatchNextEvent) obj;
        ((bwjx) receiver).b(event);
    }
}
