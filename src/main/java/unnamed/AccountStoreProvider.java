/*
 * Creates a new aabj on each get() from a fresh aaae, an aaah wrapping the Context and the aagi
 * from peopleApiProvider, and a fresh zzt. Nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class AccountStoreProvider implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider peopleApiProvider;

    public AccountStoreProvider(InjectProvider contextProvider, InjectProvider peopleApiProvider) {

        this.contextProvider = contextProvider;
        this.peopleApiProvider = peopleApiProvider;
    }

    @Override
    public final Object get() {

        // Like the other providers here, this one reads the Context from bufy fields and needs
        // contextProvider to be a bufy.
        final Context context = ((bufy) contextProvider).a.a;
        final aagi peopleApi = (aagi) peopleApiProvider.get();
        final aaah contextHolder = new aaah(context, peopleApi);
        final aaae model = new aaae();
        final zzt extras = new zzt();
        return new aabj(model, contextHolder, extras);
    }
}
