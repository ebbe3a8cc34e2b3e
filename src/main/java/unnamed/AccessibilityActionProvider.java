package unnamed;

import com.google.common.base.Optional;

public final class AccessibilityActionProvider implements Provider2 {
    private final InjectProvider factory;

    public AccessibilityActionProvider(InjectProvider windowProviderBinding) {
        this.factory = windowProviderBinding;
    }

    @Override
    public final Object get() {
        // The binding must be an OptionalHolder2 holding an Optional, or these casts throw.
        Optional windowProvider = (Optional) ((OptionalHolder2) this.factory).value;
        return new TouchExplorationActionFactory(windowProvider);
    }
}
