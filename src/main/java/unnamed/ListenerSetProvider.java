package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSetProvider implements InstanceFactory {
    public final InstanceProvider setProvider;
    public final InstanceProvider executorProvider;

    public ListenerSetProvider(InstanceProvider setProvider, InstanceProvider executorProvider) {
        this.setProvider = setProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = ((SetInstanceFactory) this.setProvider).get();
        InstanceProvider delegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) delegate.get();
        return new ListenerSet(set, executor);
    }
}
