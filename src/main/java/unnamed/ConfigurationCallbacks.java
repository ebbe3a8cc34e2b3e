/*
 * Forwards every configuration change to the emitter unless it is already disposed, and ignores
 * low-memory callbacks. ConfigurationSubscriber registers one instance per subscription.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

final class ConfigurationCallbacks implements ComponentCallbacks {
    final bvkg emitter;

    public ConfigurationCallbacks(bvkg emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        bvkg emitter = this.emitter;
        if (((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
            emitter.onNext(configuration);
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
