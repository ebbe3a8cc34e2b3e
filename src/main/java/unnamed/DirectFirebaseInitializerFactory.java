/*
 * Supplies a new DirectFirebaseInitializer on each get, using the context reached through the
 * contextProvider's fields.
 */
package unnamed;

import android.content.Context;

public final class DirectFirebaseInitializerFactory implements Provider2 {
    private final InjectProvider contextProvider;

    public DirectFirebaseInitializerFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        return new DirectFirebaseInitializer(context);
    }
}
