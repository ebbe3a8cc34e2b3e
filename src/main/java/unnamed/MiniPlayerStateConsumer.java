package unnamed;

public final class MiniPlayerStateConsumer implements StreamConsumer {
    public final StreamFunction transformer;

    public MiniPlayerStateConsumer(StreamFunction function) {
        this.transformer = function;
    }

    @Override
    public final void accept(Object obj) {
        // transformer must be a PipStateTransformer. Its controller is updated directly rather
        // than through apply.
        PipStateTransformer pipStateTransformer = (PipStateTransformer) this.transformer;
        pipStateTransformer.controller.updatePipParams();
    }
}
