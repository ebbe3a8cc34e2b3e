package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;

public final class OptionalRecorderListenerFactory implements Provider2 { // provides the ShutdownListener as a collection when the flag is present
    private final InjectProvider flagHolder;
    private final InjectProvider listenerProvider;

    public OptionalRecorderListenerFactory(InjectProvider flagHolder, InjectProvider listenerProvider) {
        this.flagHolder = flagHolder;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() { //wrap the ShutdownListener if flag is present

        ImmutableSet immutableList;
        // The listener provider is only called when the flag is on. Otherwise the empty ImmutableSet.of() is
        // returned.
        if (((Optional) ((OptionalHolder2) this.flagHolder).value).isPresent()) {
            ShutdownListener flagName = (ShutdownListener) this.listenerProvider.get();

            immutableList = ImmutableSet.of(flagName);
        } else {
            immutableList = ImmutableSet.of();
        }
        immutableList.getClass();
        return immutableList;
    }
}
