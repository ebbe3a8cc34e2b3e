/*
 * Builds a new PanelActivityComponentImpl on every get(). It combines three things: the host
 * component from executorProvider, the owner wrapper held by activityProvider, and the activity
 * module.
 */
package unnamed;

import android.app.Activity;
import com.google.common.base.Optional;

public final class ActivityComponentImplProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider activityProvider;
    private final InjectProvider hostProvider;

    public ActivityComponentImplProvider(InjectProvider executorProvider, InjectProvider activityProvider, InjectProvider hostProvider) {
        this.executorProvider = executorProvider;
        this.activityProvider = activityProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        HostComponent hostComponent = (HostComponent) executorProvider.get();
        // Expects hostProvider to be an ActivityBinder over an ActivityInstanceBinding over an
        // OptionalHolder2, and reads the value directly; any other provider type throws
        // ClassCastException.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityInstanceBinding) ((ActivityBinder) hostProvider).activityHolder).holder).value;
        // Uses baar.a for a null activity, because Optional.of(null) would throw.
        Optional activityOptional = activity == null ? baar.a : Optional.of(activity);
        ActivityHostModule activityHostModule = new ActivityHostModule(activityOptional);

        // activityProvider must be an OptionalHolder2; its value is read directly, not through
        // get().
        OwnerWrapper ownerWrapper = (OwnerWrapper) ((OptionalHolder2) this.activityProvider).value;

        return new PanelActivityComponentImpl(hostComponent, ownerWrapper, activityHostModule);
    }
}
