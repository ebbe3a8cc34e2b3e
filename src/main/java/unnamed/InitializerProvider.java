/*
 * Builds a new PrimesInitializationTask on every get, from the enabled flag read directly from its
 * OptionalHolder2 holder, the application provider as given, and the state taken from the aapw
 * provider.
 */
package unnamed;

import com.google.common.base.Optional;

public final class InitializerProvider implements Provider2 {

    public InitializerProvider(InjectProvider app, InjectProvider stateSource, InjectProvider optionalholder2) {
        this.applicationProvider = app;
        this.stateProvider = stateSource;
        this.enabledFlagProvider = optionalholder2;
    }

    @Override
    public final Object get() {
        // stateProvider must really be an aapw, or this cast throws ClassCastException.
        aapw stateInstance = (aapw) stateProvider;
        aapv state = stateInstance.get();
        Optional enabledFlag = (Optional) ((OptionalHolder2) enabledFlagProvider).value;
        PrimesInitializationTask out = new PrimesInitializationTask(enabledFlag, applicationProvider, state);
        return out;
    }

    private final InjectProvider applicationProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider enabledFlagProvider;
}
