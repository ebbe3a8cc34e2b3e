/*
 * Handler that calls a reflected method on a weakly held receiver, passing the event as its only
 * argument. Two handlers are equal when they hold the same receiver instance and equal Method
 * objects.
 */
package unnamed;

import j$.util.Objects;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final  class  MethodSubscriber  implements unnamed.EventHandler{
    public MethodSubscriber(Object obj, Method mBaseEvent) {
        this.target = new WeakReference(obj);
        // A null method throws NullPointerException here, before the method field is stored.
        mBaseEvent.getClass();
        this.method = mBaseEvent;
        // setAccessible allows private or package-private methods to be invoked through
        // reflection.
        mBaseEvent.setAccessible(true);
        // The hash is fixed at construction from the receiver and the method.
        this.hash = Objects.hash(obj, mBaseEvent);
    }

    public final void handle(Object baseEvent) {
        Object receiver = this.target.get();
        if (receiver != null) {
            try {
                // A collected receiver skips the call. Access failures are wrapped in
                // RuntimeException, and for an exception thrown by the method itself the cause is
                // wrapped, dropping the InvocationTargetException layer.
                this.method.invoke(receiver, baseEvent);
            } catch (IllegalAccessException illegalAccess) {
                throw new RuntimeException(illegalAccess);
            } catch (InvocationTargetException targetException) {
                throw new RuntimeException(targetException.getCause());
            }

        }
    }

    public final boolean isEager() {
        return false;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof MethodSubscriber)) {
                return false;
            }

            MethodSubscriber subscriber = (MethodSubscriber)other;

            if (subscriber.target.get() != this.target.get() || !this.method.equals(subscriber.method)) {
                return false;
            }
            return result;
        } else {
            return result;
        }
    }

    public final int hashCode() {
        return this.hash;
    }

    private final WeakReference target;
    public final Method method;
    private final int hash;
}
