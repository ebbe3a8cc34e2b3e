/*
 * Binds a weakly held subscriber, an event class and a key to an EventHandler. The key is kept
 * only as its hashCode, which EventDispatcher compares against the key being dispatched. equals
 * matches two subscriptions only when they share target, event class, key hash and the same
 * handler instance. Distinct but equal handlers compare unequal and log a warning when the handler
 * is a MethodSubscriber.
 */
package unnamed;

import android.util.Log;

import j$.util.Objects;

import java.lang.ref.WeakReference;

public final class Subscription2 { 
    public final WeakReference target;
    public final EventHandler handler; 
    public final Class eventType;
    public final int keyHash; 
    private final int hash; 

    public Subscription2(Object obj, Class clasz, Object obj2, EventHandler subscriber) { 
        this.target = new WeakReference(obj); 
        // A null event class throws NullPointerException here; a null key fails at obj2.hashCode()
        // below.
        clasz.getClass();
        this.eventType = clasz; 
        this.handler = subscriber; 
        // The hash is fixed at construction from all four arguments, including the key object
        // itself rather than its hash.
        this.hash = Objects.hash(obj, clasz, obj2, subscriber); 
        this.keyHash = obj2.hashCode(); 
    } 

    public final boolean equals(Object obj){
        boolean result = true;

        if (this != obj) { 
            if (obj instanceof Subscription2) { 
                Subscription2 other = (Subscription2)obj; 
                WeakReference otherTarget = other.target; 
                if (this.target.get() == otherTarget.get() && this.eventType.equals(other.eventType) && this.keyHash == other.keyHash) { 
                    EventHandler handler = this.handler;
                    EventHandler otherHandler = other.handler;
                    // Distinct but equal handlers point at a subscriber registered twice.
                    if (handler != otherHandler && handler.equals(otherHandler)) {
                        Object subscriber = this.target.get(); 
                        if (handler instanceof MethodSubscriber && subscriber != null) { 
                            String fullDupeString = "Potential duplicate subscribers at " + subscriber.getClass().getSimpleName() + "#" + ((MethodSubscriber)handler).method.getName() + ", did you forget to unregister properly?";
                            Log.w("EventBus", fullDupeString);
                        } 
                        return false;
                    }
                }
                // Reached when the handlers are the same instance or not equal at all; the check
                // requires the identical handler instance.
                result = this.target.get() == otherTarget.get() && this.eventType.equals(other.eventType) && this.keyHash == other.keyHash && this.handler == other.handler;
            } else { 
                result = false; 
            }
        }

        return result; 
    } 

    public final int hashCode(){
        return this.hash;
    }
}
