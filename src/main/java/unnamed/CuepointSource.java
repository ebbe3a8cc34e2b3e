package unnamed;

/** Keeps the executor and the consumer CuepointSourceProvider creates it with. */
public final class CuepointSource {
    public final TimeoutExecutor timeoutExecutor;
    public final CuepointConsumer consumer;

    public CuepointSource(TimeoutExecutor timeoutExecutor, CuepointConsumer consumer) {
        this.timeoutExecutor = timeoutExecutor;
        this.consumer = consumer;
    }
}
