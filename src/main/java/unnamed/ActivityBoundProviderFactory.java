/*
 * Picks an object for the current activity. It reads the activity from the activityProvider holder
 * and looks up a provider in classProviderMap by the activity's class. When no provider is mapped
 * it falls back to the key provider, and it returns what the chosen provider yields as a Renderer.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Activity;

import javax.inject.Provider;

/** Provider which extracts a provider based on an Activity class from a map */
public final class ActivityBoundProviderFactory implements Provider2 {
    public final InjectProvider classProviderMap;
    public final InjectProvider key;
    public final InjectProvider activityProvider;

    public ActivityBoundProviderFactory(
            InjectProvider classProviderMap, InjectProvider key, InjectProvider activityProvider) {
        this.classProviderMap = classProviderMap;
        this.key = key;
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) (((OptionalHolder2) ((DelegatingProvider) this.activityProvider).delegate).value);
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        Class theClass = activity.getClass();
        // The lookup uses the exact runtime class, so a subclass of a mapped activity class gets
        // the key provider's object.
        Provider provider = (Provider) ((ImmutableMapProvider) this.classProviderMap).map.get(theClass);
        Renderer style = (Renderer) ((Provider) ((Optional) (provider == null
                ? Optional.absent()
                : Optional.of(provider))).or(this.key)).get();
        // getClass works as a null check: a provider that yields null throws NullPointerException
        // here.
        style.getClass();
        return style;
    }
}
