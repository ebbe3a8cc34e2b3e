/*
 * Keeps a switch's checked state in step with a stream of entities of one class. bind asks the
 * switch's client for messages of that class, casts each to the entity, turns it into a
 * linked-or-not boolean and pushes that to setChecked. It returns the observer as the handle the
 * caller disposes to stop updates.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.EntityStoreSwitchCompat;

import java.util.function.Predicate;

public final class EntityStoreSwitchBinder {
    public final Class entityClass;
    private final Predicate stateFilter;
    final EntityStoreSwitchCompat switchCompat;

    public EntityStoreSwitchBinder(EntityStoreSwitchCompat entityStoreSwitchCompat, Class cls, Predicate predicate) {
        this.switchCompat = entityStoreSwitchCompat;
        this.entityClass = cls;
        this.stateFilter = predicate;
    }

    public final Disposable bind() {
        EntityStoreSwitchCompat switchCompat = this.switchCompat;
        bvkf entityObservable = switchCompat.chimeSyncClient.getMessagesOfType(entityClass);
        EntityCastFunction castFunction = new EntityCastFunction(this);
        bwaq entityValueObservable = new bwaq(entityObservable, castFunction);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        LinkedStateFunction linkedStateFunction = new LinkedStateFunction();
        bwaq linkedObservable = new bwaq(entityValueObservable, linkedStateFunction);
        Scheduler3 assemblyHook2 = ErrorReporter6.l;
        // Each boolean from the chain becomes the switch's checked state; errors and completion go
        // to shared default handlers.
        ValueConsumer checkedConsumer = checked -> switchCompat.setChecked((Boolean) checked);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(checkedConsumer, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            Scheduler3 mapper = linkedObservable.b;
            bwap mapObserver = new bwap(observer, mapper);
            // The cast stream is subscribed with an observer that wraps the linked-state mapper,
            // so every cast entity is mapped before it reaches setChecked.
            linkedObservable.a.i(mapObserver);
            return observer;
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            ErrorReporter6.onError(e1);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e1);
            throw e2;
        }
    }
}
