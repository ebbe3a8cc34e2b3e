package unnamed;

public final class FunctionConsumer implements ValueConsumer {
    public final bwqh consumer;

    public FunctionConsumer(bwqh function) {
        this.consumer = function;
    }

    @Override
    public final void accept(Object obj) {
        // Adapts a bwqh to ValueConsumer. The function's return value is discarded.
        this.consumer.a(obj);
    }
}
