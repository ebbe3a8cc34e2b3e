/*
 * Stores the latest Context and forwards each new one to every registered
 * OnContextAvailableListener.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextDispatcher
{
    public volatile Context context;
    /**
     * A CopyOnWriteArraySet drops duplicate listeners and lets setContext iterate a snapshot while
     * other threads add or remove listeners.
     */
    public final Set listeners;
    
    public ContextDispatcher() {
        this.listeners = new CopyOnWriteArraySet<>();
    }
    
    public final void setContext(final Context context) {
        this.context = context;
        for (final OnContextAvailableListener contextListener : (Set<OnContextAvailableListener>)this.listeners) {
            contextListener.onContextAvailable(context);
        }
    }
}
