package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ActivityRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final IntentBridge contract;

    /* Registers the callback while the owner is started and delivers pending or saved results to it. */
    public ActivityResultObserver(ActivityRegistry registry, String key, ActivityResultCallback callback, IntentBridge contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ActivityRegistry activityRegistry = this.registry;
        String key = this.key;

        // Filters for the specific ON_START event
        if (Lifecycle.Event.ON_START == event) {
            Map callbacks;
            IntentBridge contract;
            ActivityResultCallback callback;

            // ON_START branch
            callback = this.callback;
            contract = this.contract;
            callbacks = activityRegistry.callbacks;
            // boxes the listener + contract and registers it under the key
            ActivityResultBridgePair pair = new ActivityResultBridgePair(callback, contract);
            callbacks.put(key, pair);

            // grab any pending value
            Map pendingResults = activityRegistry.pendingResults;
            // Pending results go to the callback as stored, without passing through
            // contract.parseResult.
            if (pendingResults.containsKey(key)) {
                // The entry is removed before the callback runs, so each pending result is
                // delivered only once.
                Object pendingResult = pendingResults.get(key);

                // remove the pending value
                pendingResults.remove(key);

                // pass the value to the listener
                callback.onActivityResult(pendingResult);
            }

            // Check if the result returned while we weren't listening.
            Bundle savedState = activityRegistry.savedState;
            ActivityResult result;

            // From API 34, getParcelable takes the class. Below that, the value is type-checked by
            // hand, so an entry of another type is treated as absent.
            if (Build.VERSION.SDK_INT >= 34) {
                result = (ActivityResult)savedState.getParcelable(key, ActivityResult.class);
            } else {
                Class resultClass = ActivityResult.class;
                Object parcelable = savedState.getParcelable(key);
                if (!resultClass.isInstance(parcelable)) {
                    parcelable = null;
                }

                result = (ActivityResult)parcelable;
            }

            if (result != null) {
                // The saved entry is removed before parsing, so the next ON_START does not deliver
                // it again.
                savedState.remove(key);
                Object parsedResult = contract.parseResult(result.getResultCode(), result.getData());
                callback.onActivityResult(parsedResult);
            }

        } else if (Lifecycle.Event.ON_STOP == event) {
            // remove the callback registered on start
            activityRegistry.callbacks.remove(key);

        } else if (Lifecycle.Event.ON_DESTROY == event) {
            // if lifecycleOwner is destroyed, also unregister the record of the handler with the registry
            activityRegistry.unregisterKey(key);
        }
    }
}
