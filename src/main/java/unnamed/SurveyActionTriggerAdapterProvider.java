/*
 * Supplies a SurveyActionTriggerAdapter on each get(). It resolves the survey listener pair, then
 * the experiments provider as a ControlFlowLog. It passes the pair and the unresolved base adapter
 * provider to the constructor, which claims the pair's listener slot.
 */
package unnamed;

public final class SurveyActionTriggerAdapterProvider implements Provider2 {
    private final InjectProvider adapterDependencies;
    private final InjectProvider experimentsProvider;
    private final InjectProvider surveyRegistryProvider;

    public SurveyActionTriggerAdapterProvider(
            InjectProvider baseAdapterProvider,
            InjectProvider surveyRegistryProvider,
            InjectProvider experimentsProvider) {
        this.adapterDependencies = baseAdapterProvider;
        this.surveyRegistryProvider = surveyRegistryProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        SurveyListenerPair surveyListenerPair = (SurveyListenerPair) this.surveyRegistryProvider.get();
        ControlFlowLog flowLog = (ControlFlowLog) this.experimentsProvider.get();
        return new SurveyActionTriggerAdapter(this.adapterDependencies, surveyListenerPair);
    }
}
