package unnamed;

import j$.util.Optional;

public final class CronetEngineSelectorFactory implements Provider2 {
    public final InjectProvider defaultEngineProvider;
    public final InjectProvider alternateEngineProvider;
    public final InjectProvider overrideEngineProvider;
    public final InjectProvider experimentFlagsProvider;

    public CronetEngineSelectorFactory(InjectProvider defaultEngineProvider, InjectProvider alternateEngineProvider,
            InjectProvider overrideEngineProvider, InjectProvider experimentFlagsProvider) {
        this.defaultEngineProvider = defaultEngineProvider;
        this.alternateEngineProvider = alternateEngineProvider;
        this.overrideEngineProvider = overrideEngineProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
    }

    @Override
    public final Object get() {
        // The override provider must be an OptionalHolder2 and its Optional is read directly. The
        // engine providers are passed on unresolved, so engines are created only in getEngine.
        Optional overrideEngine = (Optional) ((OptionalHolder2) overrideEngineProvider).value;
        AbstractExperimentFlags experimentFlags = (AbstractExperimentFlags) experimentFlagsProvider.get();
        return new CronetEngineSelector(defaultEngineProvider, this.alternateEngineProvider, overrideEngine, experimentFlags);
    }
}
