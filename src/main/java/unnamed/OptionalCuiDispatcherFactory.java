/*
 * Yields a set holding a CuiEventDispatcher when flagHolder's flag is present, and an empty set
 * otherwise. It builds the dispatcher inline by repeating CuiEventDispatcherFactory's recorder
 * choice. It reaches through that factory to its RecorderSelectorFactory and uses the enabled
 * provider when that selector's flag is present, the disabled one otherwise.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;
import com.google.common.base.Optional;

public final class OptionalCuiDispatcherFactory implements Provider2 { // provides the CUI event dispatcher when the flag is present
    private final InjectProvider flagHolder;
    private final InjectProvider dispatcherFactory;

    public OptionalCuiDispatcherFactory(InjectProvider flagHolder, InjectProvider dispatcherFactory) {
        this.flagHolder = flagHolder;
        this.dispatcherFactory = dispatcherFactory;
    }

    @Override
    public final Object get() {

        //Get wrapped boolean flag via holder
        Optional flag = (Optional) ((OptionalHolder2) this.flagHolder).value;

        //extract dispatcher factory
        CuiEventDispatcherFactory factory = (CuiEventDispatcherFactory) this.dispatcherFactory;
        // These casts require dispatcherFactory to be a CuiEventDispatcherFactory whose source is
        // a RecorderSelectorFactory; anything else throws ClassCastException.
        InjectProvider flagProvider = factory.sourceProvider;
        RecorderSelectorFactory selectorFactory = (RecorderSelectorFactory) flagProvider;
        InjectProvider providerRef = selectorFactory.flagProvider;
        // This flag can differ from flagHolder's: it picks which recorder is used, not whether a
        // dispatcher is returned.
        Optional flag3 = (Optional) ((OptionalHolder2) providerRef).value;
        Provider provider = (Provider) ((RecorderSelectorFactory) flagProvider).enabledProvider;
        Provider provider2 = (Provider) ((RecorderSelectorFactory) flagProvider).disabledProvider;
        Provider obj = true != flag3.isPresent() ? provider2 : provider;
        // The recorder is fetched and the dispatcher built even when the set ends up empty, so the
        // chosen provider is always called.
        CuiRecorder recorder = (CuiRecorder) obj.get();
        recorder.getClass();
        CuiEventDispatcher eventDispatcher = new CuiEventDispatcher(recorder);

        ImmutableSet immutableList;
        // Only flagHolder's flag decides whether the dispatcher is returned or the empty ImmutableSet.of().
        if (flag.isPresent()) {

            immutableList = ImmutableSet.of(eventDispatcher);

        } else {
            immutableList = ImmutableSet.of();
        }

        immutableList.getClass();
        return immutableList;
    }
}
