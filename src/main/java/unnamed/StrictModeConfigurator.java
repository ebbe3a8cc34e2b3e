package unnamed;

import com.google.common.base.Optional;

public final class StrictModeConfigurator implements StartupTask {
    public final Optional delegate;
    public StrictModeConfigurator(Optional delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void execute() {
        // The delegate must be present; an absent one throws IllegalStateException.
        ViolationPolicy.currentPolicy = (ViolationPolicy) delegate.get();
    }
}
