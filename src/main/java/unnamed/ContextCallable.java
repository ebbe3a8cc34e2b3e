/*
 * Reads the current MdxState from the decorator's state provider and wraps its default state in a
 * RemoteDataConsumer. The decorator must be an MdxStateListener, or call() throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final Decorator decorator;

    public ContextCallable(Decorator decorator) {
        this.decorator = decorator;
    }

    @Override
    public final Object call() {
        Decorator decorator = this.decorator;

        MdxState mdxState = (MdxState) ((MdxStateListener) decorator).stateProvider.get();
        MdxStateProto mdxStateProto = mdxState.defaultState;

        return new RemoteDataConsumer(mdxStateProto);
    }
}
