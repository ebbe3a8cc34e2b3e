/*
 * On subscribe, emits the activity's current configuration at once, then registers callbacks that
 * emit later changes. Disposing the subscription unregisters those callbacks through an
 * ActionDisposable placed on the emitter. An emitter that is already disposed gets nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigurationSubscriber implements ObservableOnSubscribe {
    public final Activity activity;

    public ConfigurationSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(bvkg emitter) {
        if (((DisposableRef) emitter).get() != DisposableHelper.DISPOSED) {
            Activity activity = this.activity;
            // Emitting the current configuration first gives a new subscriber a value before any
            // change happens.
            emitter.onNext(activity.getResources().getConfiguration());
            ComponentCallbacks configurationCallbacks = new ConfigurationCallbacks(emitter);
            activity.registerComponentCallbacks(configurationCallbacks);
            Action5 unregister = () -> activity.unregisterComponentCallbacks(configurationCallbacks);
            ActionDisposable actionDisposable = new ActionDisposable(unregister);
            // Unregistration is tied to the emitter's disposal, so the activity does not keep the
            // callbacks once the subscriber is done.
            DisposableHelper.set((AtomicReference) emitter, actionDisposable);
        }
    }
}
