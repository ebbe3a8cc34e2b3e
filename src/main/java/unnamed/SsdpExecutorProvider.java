/*
 * Picks the ListeningScheduledExecutorService used under the "mdxSsdp" thread name from three
 * sources: the injected default, an MdxExecutorOverrides executor, or a new three-thread scheduled
 * pool. A flag bit in the flag store decides whether the default is kept. With the bit clear, an
 * override wins and a new pool is the last resort.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import j$.util.Optional;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SsdpExecutorProvider implements Provider2 {
    private final InjectProvider flagStoreProvider;
    private final InjectProvider defaultExecutorProvider;
    private final InjectProvider optionalProvider;

    public SsdpExecutorProvider(InjectProvider flagStoreProvider, InjectProvider defaultExecutorProvider, InjectProvider optionalProvider) {
        this.flagStoreProvider = flagStoreProvider;
        this.defaultExecutorProvider = defaultExecutorProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final ListeningScheduledExecutorService get() {
        // flagStoreProvider must be a DelegatingProvider with its delegate set, or get() throws
        // IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.flagStoreProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flagStore = (FlagBuffer) delegate.get();
        ListeningScheduledExecutorService listeningScheduledExecutor = (ListeningScheduledExecutorService) this.defaultExecutorProvider.get();
        Optional optional = (Optional) ((OptionalHolder2) this.optionalProvider).value;
        int initialValue = StartupConstants.VALUE;
        // With bit 2097152 set in the long stored under 1075839383, the injected default executor
        // is returned unchanged; a value of 0 goes on to the override and pool choice.
        if ((flagStore.getLong(1075839383) & 2097152) != 0) {
            baso defaultLevel = bate.a;
        } else {
            // The override's own Optional of a scheduled executor replaces the outer one, and
            // getClass() rejects a null Optional.
            if (true == optional.isPresent()) {
                optional = ((MdxExecutorOverrides) optional.get()).getScheduledExecutor();
                optional.getClass();
            }
            if (true == optional.isPresent()) {
                listeningScheduledExecutor = (ListeningScheduledExecutorService) optional.get();
            } else {
                // Each get() that reaches here creates its own pool of 3 core threads through a
                // NamedThreadFactory given 10 and "mdxSsdp".
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(3, new NamedThreadFactory(10, "mdxSsdp"));
                // The pool is wrapped only when it does not already implement
                // ListeningScheduledExecutorService.
                listeningScheduledExecutor = newScheduledThreadPool instanceof ListeningScheduledExecutorService ? (ListeningScheduledExecutorService) newScheduledThreadPool : MoreExecutors.listeningDecorator(newScheduledThreadPool);
            }
        }
        // Null can only come from the default supplier on the flag-set path; it is turned into
        // NullPointerException rather than returned.
        if (listeningScheduledExecutor != null) {
            return listeningScheduledExecutor;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
