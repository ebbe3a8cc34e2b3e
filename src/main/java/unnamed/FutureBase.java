package unnamed;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Observable value holder bound to lifecycles (the live-data pattern): keeps the latest value and
 * a version counter, and hands each new value on the main thread to every active observer that has
 * not yet seen that version. Observers added with a lifecycle owner are active while the owner is
 * at least STARTED and are removed when it is destroyed; observers added without one are always
 * active.
 */
public abstract class FutureBase {
    /** Marks {@link #data} and {@link #pendingData} as holding no value. */
    public static final Object NOT_SET = new Object();

    /** Version before any value is set. */
    static final int START_VERSION = -1;

    /** Guards {@link #pendingData}. */
    public final Object dataLock = new Object();

    /** Observers in the order they were added, each with its wrapper. */
    public final Map<Observer, ObserverWrapper> observers = new LinkedHashMap<>();

    /** Number of observers currently active. */
    public int activeCount;

    /** Latest value, or {@link #NOT_SET}. */
    public volatile Object data;

    /** Value posted from another thread and not yet delivered, or {@link #NOT_SET}. */
    public volatile Object pendingData = NOT_SET;

    /** Incremented on each new value. */
    public int version;

    private boolean dispatchingValue;
    private boolean dispatchInvalidated;

    /** Moves the pending value into place on the main thread. */
    public final Runnable postRunnable = new Runnable() {
        @Override
        public void run() {
            Object newValue;
            synchronized (dataLock) {
                newValue = pendingData;
                pendingData = NOT_SET;
            }
            setValue(newValue);
        }
    };

    public FutureBase(Object value) {
        this.data = value;
        this.version = START_VERSION + 1;
    }

    public FutureBase() {
        this.data = NOT_SET;
        this.version = START_VERSION;
    }

    /** Throws unless called on the main thread; {@code methodName} names the caller. */
    public static void assertMainThread(String methodName) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    private void considerNotify(ObserverWrapper wrapper) {
        if (!wrapper.active) {
            return;
        }
        // The owner may have moved on without the event reaching the wrapper yet.
        if (!wrapper.shouldBeActive()) {
            wrapper.setActive(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(data);
    }

    /**
     * Hands the current value to {@code initiator}, or to every observer when it is null. A
     * dispatch asked for during another one restarts that one.
     */
    public final void dispatchValue(ObserverWrapper initiator) {
        if (dispatchingValue) {
            dispatchInvalidated = true;
            return;
        }
        dispatchingValue = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
                    if (observers.get(wrapper.observer) != wrapper) {
                        continue;
                    }
                    considerNotify(wrapper);
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatchingValue = false;
    }

    /**
     * Adds an observer that is active while {@code owner} is at least STARTED and is removed when
     * the owner is destroyed. Nothing is added for an owner already destroyed.
     */
    public void observe(LifecycleOwner owner, Observer observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        ObserverWrapper existing = observers.get(observer);
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    /** Adds an observer that stays active until removed. */
    public void observe(Observer observer) {
        assertMainThread("observeForever");
        AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
        ObserverWrapper existing = observers.get(observer);
        if (existing instanceof LifecycleBoundObserver) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        observers.put(observer, wrapper);
        wrapper.setActive(true);
    }

    /** Removes the observer, detaching it from its lifecycle owner if it has one. */
    public void unobserve(Observer observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = observers.remove(observer);
        if (removed == null) {
            return;
        }
        removed.detach();
        removed.setActive(false);
    }

    /** Sets the value on the main thread and hands it to the active observers. */
    public void setValue(Object value) {
        assertMainThread("setValue");
        version++;
        data = value;
        dispatchValue(null);
    }

    /** Current value, or null when none was set. */
    public Object getValue() {
        Object value = data;
        return value != NOT_SET ? value : null;
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    final void changeActiveCounter(int change) {
        int previous = activeCount;
        activeCount += change;
        if (previous == 0 && activeCount > 0) {
            onActive();
        } else if (previous > 0 && activeCount == 0) {
            onInactive();
        }
    }

    /** An observer with its active state and the last version it saw. */
    public abstract class ObserverWrapper {
        final Observer observer;
        boolean active;
        int lastVersion = START_VERSION;

        ObserverWrapper(Observer observer) {
            this.observer = observer;
        }

        abstract boolean shouldBeActive();

        boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detach() {
        }

        /** On becoming active the observer gets the current value if it has not seen it. */
        void setActive(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            changeActiveCounter(active ? 1 : -1);
            if (active) {
                dispatchValue(this);
            }
        }
    }

    final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;

        LifecycleBoundObserver(LifecycleOwner owner, Observer observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
            if (currentState == Lifecycle.State.DESTROYED) {
                unobserve(observer);
                return;
            }
            Lifecycle.State previousState = null;
            while (previousState != currentState) {
                previousState = currentState;
                setActive(shouldBeActive());
                currentState = owner.getLifecycle().getCurrentState();
            }
        }

        @Override
        boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        void detach() {
            owner.getLifecycle().removeObserver(this);
        }
    }

    final class AlwaysActiveObserver extends ObserverWrapper {
        AlwaysActiveObserver(Observer observer) {
            super(observer);
        }

        @Override
        boolean shouldBeActive() {
            return true;
        }
    }
}
