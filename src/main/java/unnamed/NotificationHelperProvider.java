/*
 * Creates a new NotificationPoster on every get, from the Context read through the provider's
 * nested fields. The provider must be a bufy, or the cast throws.
 */
package unnamed;

import android.content.Context;

public final class NotificationHelperProvider implements Provider2 {
    private final InjectProvider contextProvider;

    public NotificationHelperProvider(InjectProvider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy)this.contextProvider).a.a;
        NotificationPoster helper = new NotificationPoster(context);
        return helper;
    }
}
