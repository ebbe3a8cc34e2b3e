package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Unbinds the given time bar view through its factory and always returns Unit.INSTANCE.
 */
public final class DetachListener implements Function0 {
    public final TimeBarNodeFactory factory;
    public final TimeBarNodeView nodeView;

    public DetachListener(TimeBarNodeFactory timeBarNodeFactory, TimeBarNodeView timeBarNodeView) {
        this.factory = timeBarNodeFactory;
        this.nodeView = timeBarNodeView;
    }

    @Override
    public final Object invoke() {
        this.factory.unbindNodeView(this.nodeView);
        return Unit.INSTANCE;
    }
}
