/*
 * Suspendable task that reports a dropped notification. It builds a DeviceInfo2 message, wraps the
 * single Recipient in a one-element list, and sends both for the given account through the
 * component's sender under the NOTIFICATION_DROPPED event name. invoke and create each copy the
 * captured component, account and event into a fresh instance. invokeSuspend then runs as a
 * two-state machine: state 0 starts the send, and any later state only handles the resumed result.
 * A Result.Failure passed in is rethrown unchecked.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

final class NotificationDroppedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NotificationDroppedCoroutine(NotificationComponent component, Account3 account, Recipient event, Continuation continuation) {
        super(2, continuation);
        this.component = component;
        this.account = account;
        this.event = event;
    }
    final NotificationComponent component;
    final Account3 account;
    final Recipient event;
    /**
     * Holds 0 before the send starts and 1 once send has been called; invokeSuspend switches on it
     * when resumed.
     */
    int state;
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        // Building a fresh instance means each run starts at state 0, leaving this object's state
        // untouched.
        NotificationDroppedCoroutine coroutine = new NotificationDroppedCoroutine(component, account, event, continuation2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (state) {
                case 0:
                    // A failure delivered as the starting value is rethrown before any message is
                    // built.
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    } else {
                        DeviceInfo2Builder builder = (DeviceInfo2Builder) DeviceInfo2.DEFAULT_INSTANCE.createBuilder();
                        builder.getClass();
                        builder.copyOnWrite();
                        DeviceInfo2 instance = (DeviceInfo2) builder.instance;
                        // Sets type_ to 1 and its presence bit 0x10 directly on the builder's
                        // instance. This comes after copyOnWrite so that the shared default
                        // instance is not modified.
                        instance.type_ = 1;
                        instance.bitField0_ |= 0x10;
                        GeneratedMessageLite built = builder.build();
                        built.getClass();
                        DeviceInfo2 info = (DeviceInfo2) built;
                        // The removal info carries three null fields and false.
                        RemovalInfo removalInfo = new RemovalInfo(null, null, null, false);
                        Recipient event = this.event;
                        event.getClass();
                        // The event is converted, wrapped and placed in an immutable
                        // single-element list, making it the only recipient in the send.
                        List list = Collections.singletonList(RecipientEvents.wrap(RecipientConverter.convert(event)));
                        list.getClass();
                        // Set before the call, so a resume after suspension lands in the default
                        // branch.
                        state = 1;
                        // If send suspends, the marker is returned and the coroutine later resumes
                        // in the default branch. Any other return means the send finished, and
                        // Unit is returned directly.
                        if (component.sender.send(account, info, "com.google.android.libraries.notifications.NOTIFICATION_DROPPED", 1, removalInfo, list, 1, 7, this) == suspended) return suspended;
                        return Unit.INSTANCE;
                    }
                default:
                    // Resume path: a failed send arrives as a Result.Failure and is rethrown;
                    // success ends with Unit.
                    if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            // Rethrows without wrapping, so checked exceptions from send reach the caller
            // unchanged.
            throw rethrow(t);
        }
    }
    @Override
    public final Continuation create(Object in, Continuation continuation) {
        return new NotificationDroppedCoroutine(component, account, event, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
