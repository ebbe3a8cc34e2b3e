/*
 * Builds the client by storing AdShieldClientFactory's result in the inherited field a; the
 * two-argument constructor supplies a new cached thread pool as the executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdShieldClient extends pga {
    public AdShieldClient(Context context, gyh config) {
        this.a = AdShieldClientFactory.createClient(context, Executors.newCachedThreadPool(), config);
    }

    public AdShieldClient(Context context, Executor executor, gyh config) {
        this.a = AdShieldClientFactory.createClient(context, executor, config);
    }
}
