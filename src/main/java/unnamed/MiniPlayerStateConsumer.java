/*
 * On every value, ignores the value and refreshes picture-in-picture params through the wrapped
 * transformer's controller. The transformer must be a PipStateTransformer, or the cast fails.
 */
package unnamed;

public final class MiniPlayerStateConsumer implements ValueConsumer {
    public final Scheduler3 transformer;

    public MiniPlayerStateConsumer(Scheduler3 function) {
        this.transformer = function;
    }

    @Override
    public final void accept(Object obj) {
        PipStateTransformer pipStateTransformer = (PipStateTransformer) this.transformer;
        pipStateTransformer.controller.updatePipParams();
    }
}
