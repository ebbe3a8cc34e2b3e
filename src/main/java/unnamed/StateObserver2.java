/*
 * Observes an optional state value once. If the value is an UnpluggedOnboardingStateEntityModel,
 * it asks the owner to send a request built from its state params and the given StateSource. After
 * that first value it disposes its subscription whether or not a request was sent.
 */
package unnamed;

import j$.util.Optional;

final class StateObserver2 extends ChimeOptionalObserver {
    private final StateSource stateSource;
    private Disposable disposable;
    final NavigationController owner;

    public StateObserver2(NavigationController owner, StateSource stateSource) {
        this.owner = owner;
        this.stateSource = stateSource;
    }

    @Override
    public final void c(Disposable disposable) {
        // onNext uses this handle, so the subscription must arrive first.
        this.disposable = disposable;
    }

    @Override
    public final void onNext(Object object) {
        Optional optional = (Optional) object;
        if (optional.isPresent() && optional.get() instanceof UnpluggedOnboardingStateEntityModel) {
            owner.sendRequest(this.stateSource, ((UnpluggedOnboardingStateEntityModel) optional.get()).getStateParams());
        }
        this.disposable.dispose();
    }
}
