/*
 * Supplies an optional SourceProvider chosen by the current activity's runtime class. The activity
 * comes from the delegating provider, and its class keys a map of providers. The result is wrapped
 * in a Guava Optional, or absent for an unmapped class.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class SourceProviderFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider factoriesProvider;

    public SourceProviderFactory(InjectProvider activityProvider, InjectProvider factoriesProvider) {
        this.activityProvider = activityProvider;
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((OptionalHolder2) ((DelegatingProvider) this.activityProvider).delegate).value;
        // The activity must be set before get() runs; a null one fails fast with
        // IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        Map map = (Map) ((OptionalHolder2) this.factoriesProvider).value;
        // Matching is by exact class, so subclasses of a mapped activity get absent. A null result
        // from the provider throws NullPointerException through requireNonNull.
        return map.containsKey(activity.getClass()) ? Optional.of(Objects.requireNonNull((SourceProvider) ((Provider) map.get(activity.getClass())).get())) : Optional.absent();
    }
}
