/*
 * Fills a notification builder's content intent and then its delete intent, each produced by a
 * suspending SystemTrayNotifier resolver for the given tag, account and thread list. The builder
 * is kept in a field across suspension, and label moves from 0 to 1 to 2 so that a resumed call
 * continues with the next resolver. Only the content resolver receives the event listener. The
 * builder itself is returned once both intents are set.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

final class PendingIntentSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the builder across suspensions, because local variables do not survive them.
     */
    Object pendingIntentBuilder;
    int label;
    final NotificationBuilder notificationBuilder;
    final NotificationHelper notificationHelper;
    final String tag;
    final Account2 account;
    final List threads;
    final EventListener eventListener;

    public PendingIntentSetter(NotificationBuilder notificationBuilder, NotificationHelper notificationHelper, String str, Account2 account2, List list, EventListener eventListener, Continuation continuation) {
        super(2, continuation);
        this.notificationBuilder = notificationBuilder;
        this.notificationHelper = notificationHelper;
        this.tag = str;
        this.account = account2;
        this.threads = list;
        this.eventListener = eventListener;
    }

    /**
     * Each invocation runs a new instance with its own resume state, starting immediately with
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new PendingIntentSetter(this.notificationBuilder, this.notificationHelper, this.tag, this.account, this.threads, this.eventListener, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object coroutineSuspension = CoroutineSuspension.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume the builder comes from the field, since locals do not survive suspension. A
        // Result.Failure rethrows the resolver's exception.
        if (i != 0) {
            obj2 = this.pendingIntentBuilder;
            if (i != 1) {
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
                ((NotificationBuilder) obj2).notification.deleteIntent = (PendingIntent) obj;
                return obj2;
            }
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } else {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            obj2 = this.notificationBuilder;
            this.pendingIntentBuilder = obj2;
            this.label = 1;
            // If this resolver suspends, the call resumes with label 1, the pending intent arrives
            // as obj, and control falls through to the contentIntent assignment.
            obj = SystemTrayNotifier.resolveContentIntent(this.notificationHelper.notifier, this.tag, this.account, this.threads, this.eventListener, this);
            if (obj == coroutineSuspension) {
                return coroutineSuspension;
            }
        }
        ((NotificationBuilder) obj2).contentIntent = (PendingIntent) obj;
        NotificationHelper notificationHelper = this.notificationHelper;
        String str = this.tag;
        Account2 account2 = this.account;
        List list = this.threads;
        // The builder is saved again before label 2, so that a resume can assign the delete intent
        // and return without calling either resolver again.
        this.pendingIntentBuilder = obj2;
        this.label = 2;
        Object resolveDeleteIntent = SystemTrayNotifier.resolveDeleteIntent(notificationHelper.notifier, str, account2, list, this);
        if (resolveDeleteIntent == coroutineSuspension) {
            return coroutineSuspension;
        }
        ((NotificationBuilder) obj2).notification.deleteIntent = (PendingIntent) resolveDeleteIntent;
        return obj2;
    }

    /**
     * Copies the captured inputs into a fresh, unstarted instance bound to the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingIntentSetter(this.notificationBuilder, this.notificationHelper, this.tag, this.account, this.threads, this.eventListener, continuation);
    }
}
