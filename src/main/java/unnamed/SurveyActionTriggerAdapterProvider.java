package unnamed;

/**
 * Each get() creates a new adapter. It installs its listener only if the pair's second slot is
 * still empty.
 */
public final class SurveyActionTriggerAdapterProvider implements ObjectFactory {
    private final DependencyProvider adapterDependencies;
    private final DependencyProvider experimentsProvider;
    private final DependencyProvider surveyRegistryProvider;

    public SurveyActionTriggerAdapterProvider(
            DependencyProvider baseAdapterProvider,
            DependencyProvider surveyRegistryProvider,
            DependencyProvider experimentsProvider) {
        this.adapterDependencies = baseAdapterProvider;
        this.surveyRegistryProvider = surveyRegistryProvider;
        this.experimentsProvider = experimentsProvider;
    }

    /**
     * The survey pair is fetched before the flow log provider is invoked.
     */
    @Override
    public final Object get() {
        SurveyListenerPair surveyListenerPair = (SurveyListenerPair) this.surveyRegistryProvider.get();
        ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
        return new SurveyActionTriggerAdapter(this.adapterDependencies, surveyListenerPair);
    }
}
