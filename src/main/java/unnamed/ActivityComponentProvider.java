package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

/**
 * Resolves the user interface theme for the held activity, preferring a provider registered for the
 * activity's exact runtime class.
 */
public final class ActivityComponentProvider implements Provider2 {
    final InjectProvider componentProvider;
    private final InjectProvider providerMap;
    private final InjectProvider activityHolderProvider;

    public ActivityComponentProvider(InjectProvider source, InjectProvider source2, InjectProvider source3) {
        this.componentProvider = source;
        this.providerMap = source2;
        this.activityHolderProvider = source3;
    }

    /**
     * Throws IllegalStateException when no activity is held. The lookup uses getClass(), so a
     * subclass of a registered activity gets the default theme.
     */
    @Override
    public final ThemeRequest get() {
        ActivityComponent activityComponent = (ActivityComponent)this.componentProvider.get();
        Map<Class<? extends Activity>, Provider<ThemeRequest>> map = (Map)((OptionalHolder2)this.providerMap).value;
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityHolderProvider) this.activityHolderProvider).holder).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // A provider registered for the activity class wins over the theme controller's default
        ThemeRequest component = map.containsKey(activity.getClass()) ? map.get(activity.getClass()).get() : activityComponent.provideDefault();
        // A null theme fails here with NullPointerException rather than being returned.
        component.getClass();
        return component;
    }
}
