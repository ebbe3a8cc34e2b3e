/*
 * Removes living-room notifications when a session status event carries a session, when incognito
 * is entered, or on sign-out. Each handler checks two kinds: a Chime notification, looked up
 * through ChimeNotificationRemover with the account and key kept in NotificationPrefs, and a
 * system notification whose id and tag are saved in SharedPreferences. It logs an event code,
 * removes each kind still showing and resets that kind's stored record. The constructor subscribes
 * a NotificationHiddenConsumer to the dispatcher stream and registers with the incognito
 * controller; a flag decides whether onStop and onStart drop and renew that subscription.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.android.libraries.youtube.net.identity.IncognitoFlowListener;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import com.google.common.collect.ImmutableList;

public final class LivingRoomNotificationRevokeManager extends BaseManager implements IncognitoFlowListener, DefaultLifecycleObserver {
    /**
     * Written only by NotificationHiddenConsumer, which changes it when a new stream value differs
     * and then calls updateState().
     */
    public boolean notificationHidden;
    private final NotificationPreferences preferencesHolder;
    private final NotificationPrefs accountStore;
    public final EventBus eventBus;
    private final MdxNotificationEventLogger statusLogger;
    /**
     * Not called at construction; both Chime helpers cast it to ProviderHolder and fetch the
     * remover through its inner provider on every check.
     */
    private final Provider chimeRemoverProvider;
    /**
     * Taken once from the context's notification system service and used both to list active
     * notifications and to cancel the saved one.
     */
    private final NotificationManager notificationManager;
    private final ConfigSource dispatcher;
    /**
     * Package-visible; holds the CallbackObserver, which onStart replaces with a new one after
     * onStop has disposed it.
     */
    Disposable subscription;
    /**
     * A nonzero int at 1073951412 in the flags keeps the subscription for the manager's life:
     * onStop skips disposal and onStart never resubscribes.
     */
    private final boolean flagEnabled;

    public LivingRoomNotificationRevokeManager(NotificationPreferences preferencesHolder, NotificationPrefs accountStore, Context context, IncognitoController incognitoController, EventBus eventBus, MdxNotificationEventLogger statusLogger, Provider chimeRemoverProvider, ConfigSource dispatcher, ManagerContext managerContext, PackedBits flags) {
        super(managerContext);
        this.preferencesHolder = preferencesHolder;
        this.accountStore = accountStore;
        this.eventBus = eventBus;
        this.statusLogger = statusLogger;
        this.chimeRemoverProvider = chimeRemoverProvider;
        this.notificationManager = (NotificationManager)context.getSystemService("notification");
        this.dispatcher = dispatcher;
        final bvkf loader = dispatcher.observe();
        final NotificationHiddenConsumer consumer = new NotificationHiddenConsumer(this);
        final ValueConsumer errorConsumer = bvnb.e;
        final Action5 completeAction = bvnb.c;
        // The observer is stored only after i(...) returns, so a subscribe that throws aborts
        // construction before the field is set.
        final CallbackObserver subscription = new CallbackObserver(consumer, errorConsumer, completeAction);
        try {
            final SubscribeHook extensionRegistry = ErrorReporter6.registry;
            // A NullPointerException passes through unchanged; any other Throwable goes to
            // Exceptions.throwIfFatal, is reported to ErrorReporter6 and is rethrown as the cause
            // of a new NullPointerException.
            loader.i(subscription);
        }
        catch (NullPointerException s) {
            throw s;
        }
        catch (Throwable t) {
            final Throwable t2 = t;
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            final NullPointerException s2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            s2.initCause(t2);
            throw s2;
        }
        this.subscription = subscription;
        // Registering here routes IncognitoFlowListener callbacks to this object; of them only
        // onEnterIncognito does any work.
        incognitoController.registerListener(this);
        final int initialValue = StartupConstants.VALUE;
        this.flagEnabled = flags.getInt(1073951412) != 0;
    }

    /**
     * Removes the Chime notification for the stored account key, then clears the stored account in
     * the background. Handlers call it only after isChimeNotificationShowing returned true, which
     * needed a non-null account and a non-empty key at that moment.
     */
    private final void clearChimeNotification() {
        final InjectProvider provider = ((ProviderHolder)this.chimeRemoverProvider).provider;
        if (Optional.of(provider.get()).isEmpty()) {
            ((basz)((basz)PrimesLoggerHolder.singletonLogger.atErrorLevel().with(bate.a, "MDX.NotificationRevokeManager")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager", "hideChimeNotification", 247, "LivingRoomNotificationRevokeManager.java")).log("ChimeNotificationRemover was unexpectedly not present.");
        } else {
            // Key and account are read again here rather than passed in, so they reflect the store
            // at removal time.
            final String accountKey = this.accountStore.getAccountKey();
            final AccountRepresentation account = this.accountStore.getAccount();
            try {
                final ChimeNotificationRemover remover = (ChimeNotificationRemover)Optional.of(provider.get()).get();
                // The key is null-checked in a one-element array before being copied into an
                // ImmutableList; a null key throws NullPointerException, which the
                // NotificationException catch below does not handle.
                final Object[] keys = new Object[1];
                keys[0] = accountKey;
                for (int i = 0; i < keys.length; ++i) {
                    if (keys[i] == null) {
                        throw new NullPointerException(StringConcat.concat(i, "at index "));
                    }
                }
                final ImmutableList keyList = ImmutableList.copyOf(keys);
                remover.notificationClient.removeNotifications(account, keyList);
                // Reached only when removeNotifications returned normally, so a failed removal
                // leaves the account stored for the next check.
                final ListenableFuture clearAccount = this.accountStore.clearAccount();
                final HideChimeErrorConsumer hideChimeErrorConsumer = new HideChimeErrorConsumer();
                final Executor foregroundNotificationProvider = ThreadPools.foregroundNotificationProvider;
                final DirectExecutor instance = DirectExecutor.INSTANCE;
                // Success goes to ThreadPools.SUCCESS_CALLBACK; a failed clear reaches
                // HideChimeErrorConsumer, which logs it.
                final FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(ThreadPools.SUCCESS_CALLBACK, null, hideChimeErrorConsumer);
                final ThreadStateHolder default_HOLDER = ThreadStateSlot.DEFAULT_HOLDER;
                final ThreadStateSlot first = default_HOLDER.first;
                final ThreadStateSlot second = default_HOLDER.second;
                final long default_TIMEOUT = TaskWrapper.DEFAULT_TIMEOUT;
                final TraceState traceState = (TraceState)TraceRegistry.current.get();
                final TraceSpan currentSpan = traceState.currentSpan;
                // The callback runs in the current trace span, or in a new root span when there is
                // none or it is NoopTrace.INSTANCE.
                final TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
                final TracedFutureCallback chainedListenableTask = new TracedFutureCallback(traceSpan, callbackAdapter);
                Futures.addCallback(clearAccount, chainedListenableTask, instance);
            }
            catch (NotificationException cause) {
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atErrorLevel().with(bate.a, "MDX.NotificationRevokeManager"), "Failed to remove notification.", "com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager", "hideChimeNotification", '\u0109', "LivingRoomNotificationRevokeManager.java", cause);
            }
        }
    }

    /**
     * Returns whether the Chime notification for the stored account and key is showing, and false
     * when the account is null or the key is null or empty. A negative answer from the client also
     * clears the stored account, so the check has a side effect: handlers call it up to twice per
     * event and each false result starts another clear.
     */
    private final boolean isChimeNotificationShowing() {
        final InjectProvider provider = ((ProviderHolder)this.chimeRemoverProvider).provider;
        final boolean empty = Optional.of(provider.get()).isEmpty();
        boolean showing = false;
        if (empty) {
            ((basz)((basz)PrimesLoggerHolder.singletonLogger.atErrorLevel().with(bate.a, "MDX.NotificationRevokeManager")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager", "isChimeNotificationShowing", 289, "LivingRoomNotificationRevokeManager.java")).log("ChimeNotificationRemover was unexpectedly not present.");
        } else {
            final AccountRepresentation account = this.accountStore.getAccount();
            // With no account or no key the method returns false and leaves the store untouched.
            if (account != null) {
                final String accountKey = this.accountStore.getAccountKey();
                if (!TextUtils.isEmpty(accountKey)) {
                    showing = ((ChimeNotificationRemover)Optional.of(provider.get()).get()).notificationClient.isNotificationShowing(account, accountKey);
                    if (!showing) {
                        final ListenableFuture clearAccount = this.accountStore.clearAccount();
                        // Failures of the clear are logged through ChimeShowingErrorConsumer;
                        // false is returned without waiting for the future.
                        final ChimeShowingErrorConsumer chimeShowingErrorConsumer = new ChimeShowingErrorConsumer();
                        final Executor foregroundNotificationProvider = ThreadPools.foregroundNotificationProvider;
                        final DirectExecutor instance = DirectExecutor.INSTANCE;
                        final FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(ThreadPools.SUCCESS_CALLBACK, null, chimeShowingErrorConsumer);
                        final ThreadStateHolder default_HOLDER = ThreadStateSlot.DEFAULT_HOLDER;
                        final ThreadStateSlot first = default_HOLDER.first;
                        final ThreadStateSlot second = default_HOLDER.second;
                        final long default_TIMEOUT = TaskWrapper.DEFAULT_TIMEOUT;
                        final TraceState traceState = (TraceState)TraceRegistry.current.get();
                        final TraceSpan currentSpan = traceState.currentSpan;
                        final TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
                        final TracedFutureCallback chainedListenableTask = new TracedFutureCallback(traceSpan, callbackAdapter);
                        Futures.addCallback(clearAccount, chainedListenableTask, instance);
                    }
                }
            }
        }
        return showing;
    }

    /**
     * Returns true only if an active system notification matches both the saved id and the saved
     * tag; a saved id of -1 means nothing is saved and returns false at once. A saved record with
     * no match is reset: for saved id 7 and tag t, an active notification with id 7 and tag u does
     * not match, so the id becomes -1, the tag empty, and the result false.
     */
    private final boolean isLrNotificationShowing() {
        final NotificationPreferences preferencesHolder = this.preferencesHolder;
        final int int1 = preferencesHolder.preferences.getInt("mdx.last_lr_notification_shown_id", -1);
        if (int1 != -1) {
            final StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
            // A null list counts as no match and also resets the saved record.
            if (activeNotifications == null) {
                preferencesHolder.clearLastNotification();
                return false;
            }
            for (int i = 0; i < activeNotifications.length; ++i) {
                final StatusBarNotification statusBarNotification = activeNotifications[i];
                final String string = preferencesHolder.preferences.getString("mdx.last_lr_notification_shown_tag", "");
                if (statusBarNotification != null && statusBarNotification.getId() == int1 && statusBarNotification.getTag().equals(string)) {
                    return true;
                }
            }
            preferencesHolder.clearLastNotification();
        }
        return false;
    }
    
    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        // Subscribe again when the previous subscription was disposed in onStop.
        if (!this.flagEnabled && ((CallbackObserver)this.subscription).get() == DisposableHelper.DISPOSED) {
            // Reached only while the flag is off and onStop has disposed the observer, so a start
            // without a prior stop adds no second subscriber.
            final bvkf loader = this.dispatcher.observe();
            final NotificationHiddenConsumer consumer = new NotificationHiddenConsumer(this);
            final ValueConsumer errorConsumer = bvnb.e;
            final Action5 completeAction = bvnb.c;
            final CallbackObserver subscription = new CallbackObserver(consumer, errorConsumer, completeAction);
            try {
                final SubscribeHook extensionRegistry = ErrorReporter6.registry;
                loader.i(subscription);
            }
            catch (NullPointerException s) {
                throw s;
            }
            catch (Throwable t) {
                final Throwable t2 = t;
                Exceptions.throwIfFatal(t2);
                ErrorReporter6.onError(t2);
                final NullPointerException s2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                s2.initCause(t2);
                throw s2;
            }
            this.subscription = subscription;
        }
    }

    @Override
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        // Disposal must leave the observer reading DisposableHelper.DISPOSED, since that is the
        // only state onStart resubscribes from.
        if (!this.flagEnabled) {
            DisposableHelper.dispose((AtomicReference)this.subscription);
        }
    }

    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onAttached() {
    }

    /**
     * Acts only for pairs with a non-null session and only if some notification is showing; with
     * nothing showing the handler does nothing and the object stays registered.
     */
    @Subscribe
    public void handleMdxSessionStatusEvent(final MdxSessionPair mdxSessionPair) {
        // Order matters because both checks have side effects: if Chime is showing,
        // isLrNotificationShowing is skipped here; otherwise the false Chime check clears the
        // stored account before the living-room check runs.
        if (mdxSessionPair.session != null && (this.isChimeNotificationShowing() || this.isLrNotificationShowing())) {
            final baso logTag = bate.a;
            // The session path logs code 8; the incognito and sign-out paths both log code 9.
            this.statusLogger.logEvent(8);
            // Each kind is checked again before removal, so both go when both show, e.g. Chime
            // true and living-room true removes the Chime notification and cancels the system one.
            if (this.isChimeNotificationShowing()) {
                this.clearChimeNotification();
            }
            if (this.isLrNotificationShowing()) {
                final NotificationPreferences preferencesHolder = this.preferencesHolder;
                final NotificationManager notificationManager = this.notificationManager;
                final SharedPreferences preferences = preferencesHolder.preferences;
                final int id = preferences.getInt("mdx.last_lr_notification_shown_id", -1);
                // isLrNotificationShowing just returned true, so the saved id is not -1 here;
                // cancel takes tag then id, and the record is reset afterwards.
                notificationManager.cancel(preferences.getString("mdx.last_lr_notification_shown_tag", ""), id);
                preferencesHolder.clearLastNotification();
            }
            // Called only after a removal; when nothing was showing the object stays registered
            // with the event bus.
            this.eventBus.unregister(this);
        }
    }

    /**
     * Same steps as the session handler with code 9, but it keeps the event-bus registration, so
     * it can act again on a later incognito entry.
     */
    @Override
    public final void onEnterIncognito() {
        if (this.isChimeNotificationShowing() || this.isLrNotificationShowing()) {
            final baso logTag = bate.a;
            this.statusLogger.logEvent(9);
            if (this.isChimeNotificationShowing()) {
                this.clearChimeNotification();
            }
            if (this.isLrNotificationShowing()) {
                final NotificationPreferences preferencesHolder = this.preferencesHolder;
                final NotificationManager notificationManager = this.notificationManager;
                final SharedPreferences preferences = preferencesHolder.preferences;
                final int id = preferences.getInt("mdx.last_lr_notification_shown_id", -1);
                notificationManager.cancel(preferences.getString("mdx.last_lr_notification_shown_tag", ""), id);
                preferencesHolder.clearLastNotification();
            }
        }
    }

    /**
     * Same as onEnterIncognito, including code 9, except that after a removal it also unregisters
     * from the event bus.
     */
    @Subscribe
    public void onSignOutEvent(final SignOutEvent signOutEvent) {
        if (this.isChimeNotificationShowing() || this.isLrNotificationShowing()) {
            final baso logTag = bate.a;
            this.statusLogger.logEvent(9);
            if (this.isChimeNotificationShowing()) {
                this.clearChimeNotification();
            }
            if (this.isLrNotificationShowing()) {
                final NotificationPreferences preferencesHolder = this.preferencesHolder;
                final NotificationManager notificationManager = this.notificationManager;
                final SharedPreferences preferences = preferencesHolder.preferences;
                final int id = preferences.getInt("mdx.last_lr_notification_shown_id", -1);
                notificationManager.cancel(preferences.getString("mdx.last_lr_notification_shown_tag", ""), id);
                preferencesHolder.clearLastNotification();
            }
            this.eventBus.unregister(this);
        }
    }

    @Override
    public final void onExitIncognito() {
    }

    @Override
    public final void onIncognitoAutoTerminated() {
    }

    @Override
    public final String getName() {
        return "LivingRoomNotificationRevokeManager";
    }

    static {
        final TimeUnit unit = TimeUnit.HOURS;
    }
}
