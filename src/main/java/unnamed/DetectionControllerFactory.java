/*
 * Builds a DetectionController from the BindingPair supplied by configProvider. Each get call
 * yields a new controller.
 */
package unnamed;

public final class DetectionControllerFactory implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider configProvider;

    public DetectionControllerFactory(InjectProvider contextProvider, InjectProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The casts require contextProvider to be a DefaultServiceProvider whose activityProvider
        // is a ModuleProvider; otherwise get throws ClassCastException.
        ModuleHolder3 activity = ((ModuleProvider) ((DefaultServiceProvider) contextProvider).activityProvider).module;
        int mId = DetectionController.DEFAULT_ID;
        Callback mListener = new Callback();
        // The config provider's result must be a BindingPair, or the cast throws
        // ClassCastException.
        BindingPair bindingPair = (BindingPair) configProvider.get();
        return new DetectionController(bindingPair);
    }
}
