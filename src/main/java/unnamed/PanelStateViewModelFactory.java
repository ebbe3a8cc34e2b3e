/*
 * Provider that builds a new PanelStateViewModel on each get call. It fetches the fling stream,
 * calculator and sheet source from their providers, and assembles PanelInputs from the gesture
 * handler and size behavior. It gets the lifecycle by casting the inputs and lifecycle providers
 * to their concrete classes and reaching their inner providers. Those casts tie the factory to
 * Providers and LifecycleFromHolderFactory: passing any other InjectProvider fails with
 * ClassCastException when get is called.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;

public final class PanelStateViewModelFactory implements Provider2 {
    private final InjectProvider flingProvider;
    private final InjectProvider calculatorProvider;
    private final InjectProvider stateSourceProvider;
    private final InjectProvider inputsProvider;
    private final InjectProvider lifecycleProvider;

    public PanelStateViewModelFactory(InjectProvider flingProvider, InjectProvider calculatorProvider,
                                      InjectProvider stateSourceProvider, InjectProvider inputsProvider,
                                      InjectProvider lifecycleProvider) {
        this.flingProvider = flingProvider;
        this.calculatorProvider = calculatorProvider;
        this.stateSourceProvider = stateSourceProvider;
        this.inputsProvider = inputsProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        FlingStateStream flingStateStream = (FlingStateStream) this.flingProvider.get();
        PanelStateCalculator calculator = (PanelStateCalculator) this.calculatorProvider.get();
        SheetSource stateSource = (SheetSource) this.stateSourceProvider.get();

        // The inputs provider itself is never called; only its two inner providers are, and each
        // get call builds a fresh PanelInputs.
        Providers inputBuilder = (Providers) this.inputsProvider;
        FlingGestureHandler gestureHandler = (FlingGestureHandler) inputBuilder.gestureHandlerProvider.get();
        EngagementPanelSizeBehavior sizeBehavior = (EngagementPanelSizeBehavior) inputBuilder.sizeBehaviorProvider.get();
        PanelInputs inputs = new PanelInputs(gestureHandler, sizeBehavior);

        LifecycleFromHolderFactory holderFactory = (LifecycleFromHolderFactory) this.lifecycleProvider;
        // Goes through the holder's delegate, which must be a LifecycleProvider, to reach the
        // owner provider.
        InjectProvider lifecycleOwnerProvider = ((LifecycleProvider) holderFactory.delegate).ownerProvider;
        LifecycleOwner owner = (LifecycleOwner) lifecycleOwnerProvider.get();
        EventSource lifecycle = owner.getLifecycle();
        // A null lifecycle stops construction with NullPointerException before any binder or view
        // model is built.
        if (lifecycle == null) throw new NullPointerException();
        LifecycleBinder observer = new LifecycleBinder(lifecycle);

        return new PanelStateViewModel(flingStateStream, calculator, stateSource, inputs, observer);
    }
}
