/*
 * Holds the default MDX state proto and the provider that the listener later calls to reach the
 * watch history when it builds a fresh state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class MdxState {
    public final MdxStateProto defaultState;
    public final Provider stateProvider;

    public MdxState(Provider provider) {
        new SequentialDisposable();
        defaultState = MdxStateProto.DEFAULT_INSTANCE;
        new AtomicBoolean();
        stateProvider = provider;
    }
}
