/*
 * Holds one activity's current account id, account info and account state, keeping the activity's
 * fragments and per-account components in step with them. The states are 0 initial, 1 loading, 2
 * signed in and 3 error. The constructor passes this object to the activity lifecycle and
 * registers a saver under a saved-state key, which onCreate reads back to restore the fields.
 * Apart from that restore, updateAccount changes the fields, and it must run on the main thread.
 * notifyAccountLoading and notifyAccountError call it with account id -1 and then run the account
 * callbacks inside a trace span.
 */
package com.google.apps.tiktok.account.api.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.apps.tiktok.account.AccountId;
import com.google.apps.tiktok.account.AutoValue_AccountId;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.AccountCallback;
import unnamed.MainThread;
import unnamed.AccountCallbacks;
import unnamed.AccountComponent;
import unnamed.AccountComponentBuilder;
import unnamed.AccountComponentEntryPoint;
import unnamed.AccountComponentProvider;
import unnamed.AccountComponentRegistry;
import unnamed.AccountComponentSource;
import unnamed.AccountInfo;
import unnamed.AccountRetainedViewModel;
import unnamed.AccountScopedComponent;
import unnamed.AccountStateListener;
import unnamed.AccountStateSaver;
import unnamed.ActivityRef;
import unnamed.NotOnMainThreadException;
import unnamed.RetainedComponentHost;
import unnamed.RetainedLifecycleEntryPoint;
import unnamed.RetainedViewModelFactory;
import unnamed.TraceContext2;
import unnamed.ThrowableUtil;
import unnamed.TraceSpan;
import unnamed.Tracer;
import unnamed.ac;
import unnamed.ahta;
import unnamed.ahug;
import unnamed.aibp;
import unnamed.aifi;
import unnamed.aifl;
import unnamed.ajmk;
import unnamed.ajuo;
import unnamed.ajxt;
import unnamed.avot;
import unnamed.avph;
import unnamed.avqj;
import unnamed.axng;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.bbt;
import unnamed.bco;
import unnamed.bcp;
import unnamed.bct;
import unnamed.bo;
import unnamed.cnc;
import unnamed.cnd;
import unnamed.db;
import unnamed.zc;
import unnamed.zg;

// ActivityAccountState manages the state related to the activity associated with the current account.
public final class ActivityAccountState implements DefaultLifecycleObserver {
    /**
     * Used only by popFragmentsRecursively, to report a failed pop together with a dump of the
     * fragment manager.
     */
    private static final aifl logger = aifl.c("com/google/apps/tiktok/account/api/controller/ActivityAccountState");

    /**
     * Its activity field supplies the lifecycle, saved-state registry, fragment manager and
     * application context used throughout.
     */
    public final ActivityRef activity;
    public final AccountCallbacks accountCallbacks;
    private final AccountComponentRegistry accountRegistry;
    private final KeepStateCallbacksHandler keepStateHandler;
    private final ExtensionRegistryLite extensionRegistry;
    /**
     * Iterated in updateAccount while the stored state is still 0.
     */
    private final List<AccountStateListener> listeners = new ArrayList<>();

    public final boolean accountsDisabled;
    public Object pendingState = null;
    /**
     * -1 is both the starting value and the id that the loading and error paths pass;
     * updateAccount rejects anything below -1.
     */
    public int accountId = -1;
    public AccountInfo accountInfo = AccountInfo.DEFAULT_INSTANCE;

    /**
     * The values match the cases onCreate restores; any other restored value throws.
     */
    public int accountState = 0;

    public ActivityAccountState(
            ActivityRef activity,
            AccountCallbacks accountCallbacks,
            KeepStateCallbacksHandler keepStateHandler,
            ExtensionRegistryLite extensionRegistry,
            ahta accountsDisabled,
            AccountComponentRegistry accountRegistry) {
        cnc existingProvider = null;
        this.activity = activity;
        this.accountCallbacks = accountCallbacks;
        this.keepStateHandler = keepStateHandler;
        this.extensionRegistry = extensionRegistry;
        this.accountsDisabled = (Boolean) accountsDisabled.e(false);
        this.accountRegistry = accountRegistry;
        // Passing itself to the activity lifecycle is how the onCreate override below is reached.
        this.activity.activity.getLifecycle().b(this);
        cnd savedStateRegistry = this.activity.activity.getSavedStateRegistry();
        AccountStateSaver stateSaver = new AccountStateSaver(this);
        // Registers the saver unless a provider already exists under the key.
        zg providers = savedStateRegistry.a;
        // The key is looked up first. If a provider is already stored, existingProvider is set and
        // the constructor throws below, so a second instance on the same activity fails rather
        // than replacing the first saver.
        zc entry = providers.a("tiktok_activity_account_state_saved_instance_state");
        if (entry != null) {
            existingProvider = (cnc) entry.b;
        } else {
            providers.d("tiktok_activity_account_state_saved_instance_state", stateSaver);
        }
        if (existingProvider != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    /**
     * Updates the activity's current account and state. On a change, pending fragment transactions
     * are executed; on an account change, or a state change from a state other than the initial one,
     * the activity's fragments are removed. Returns whether the account or the state changed.
     */
    public final boolean updateAccount(int newAccountId, AccountInfo newAccountInfo, int newAccountState) {
        // getClass() throws NullPointerException for a null info before any state is touched.
        newAccountInfo.getClass();
        if (!MainThread.isMainThread(Thread.currentThread())) {
            throw new NotOnMainThreadException("Must be called on the main thread");
        }

        // The keep-state handler is told before the comparison and before any fragment work, even
        // when nothing ends up changing.
        this.keepStateHandler.onAccountStateChanging();

        boolean isNewAccount = this.accountId != newAccountId;
        boolean isNewState = this.accountState != newAccountState;
        if (isNewAccount || isNewState) {
            db supportFragmentManager = this.activity.activity.getSupportFragmentManager();
            supportFragmentManager.L(true);
            supportFragmentManager.t();
        }

        // For example, a move from state 0 to 1 with the same id keeps the fragments. A move from
        // 1 to 2 with the same id removes them. A change of id from 5 to 7 removes them whatever
        // the states.
        if (isNewAccount || ((isNewState && this.accountState != 0))) {
            popFragmentsRecursively(this.activity.activity.getSupportFragmentManager());
        }
        if (isNewAccount) {
            this.accountId = newAccountId;
            AccountComponentRegistry registry = this.accountRegistry;
            // -1 passes this check, so the loading and error paths also get a component registered
            // under id -1.
            if (newAccountId < -1) {
                throw new IllegalStateException("Invalid AccountId");
            }
            AutoValue_AccountId newId = new AutoValue_AccountId(newAccountId);
            // The registry lock is held for the whole swap; the nested synchronized blocks on the
            // same lock re-enter it without blocking.
            synchronized (registry.lock) {
                Set activeIds;
                synchronized (registry.lock) {
                    activeIds = Collections.unmodifiableSet(registry.components.keySet());
                }
                // Clears the retained state of the account currently in use.
                if (!activeIds.isEmpty()) {
                    // Takes an id from the registry's key set and removes its component. It then
                    // finds that account's retained view model under the prefix plus the id, for
                    // example tt_activity_account_retained:4 for id 4.
                    AccountId oldId = (AccountId) aibp.c(activeIds.iterator());
                    synchronized (registry.lock) {
                        if (!registry.components.containsKey(oldId)) {
                            throw new IllegalStateException();
                        }
                        registry.components.remove(oldId);
                        RetainedComponentHost host = ((AccountComponentProvider) registry.componentSource).retainedHost;
                        ActivityRef hostActivity = host.activityRef;
                        RetainedViewModelFactory factory = new RetainedViewModelFactory(host, oldId);
                        bcp viewModelStore = hostActivity.activity.getViewModelStore();
                        bct creationExtras = hostActivity.activity.getDefaultViewModelCreationExtras();
                        AccountRetainedViewModel viewModel = (AccountRetainedViewModel) bco.a("tt_activity_account_retained:"
                                .concat((oldId == null ? "null" : Integer.valueOf(oldId.id())).toString()),
                                AccountRetainedViewModel.class, viewModelStore, factory, creationExtras);
                        avph retainedLifecycle;
                        synchronized (viewModel.lock) {
                            bbt handle = viewModel.savedStateHandle;
                            // Walks the keys gathered from the handle's b, c and d maps, clearing
                            // each key and removing it from c.
                            for (String key : (Set<String>) axng.a(axng.a(handle.b.keySet(), handle.c.keySet()),
                                    handle.d.keySet())) {
                                viewModel.savedStateHandle.b(key);
                                bbt currentHandle = viewModel.savedStateHandle;
                                currentHandle.c.remove(key);
                            }
                            // The component is dropped inside the view model lock, but its
                            // retained lifecycle is invoked only after that lock is released.
                            if (viewModel.component != null) {
                                retainedLifecycle = ((RetainedLifecycleEntryPoint) avot.a(viewModel.component,
                                        RetainedLifecycleEntryPoint.class)).retainedLifecycle();
                            } else {
                                retainedLifecycle = null;
                            }
                            viewModel.component = null;
                        }
                        if (retainedLifecycle != null) {
                            retainedLifecycle.a();
                        }
                    }
                }
                Map components = registry.components;
                Set currentIds;
                synchronized (registry.lock) {
                    currentIds = Collections.unmodifiableSet(registry.components.keySet());
                }
                // The old id was already removed above. So with multiple accounts disallowed, this
                // throws only when other ids remain, for example when the set held two ids before
                // the removal. A set holding just newId is accepted.
                if (!registry.multipleAccountsAllowed && !currentIds.isEmpty()
                        && !(currentIds.size() == 1 && currentIds.contains(newId))) {
                    throw new IllegalStateException(ahug.a("There is already an account id in use! TikTok does not support multiple accounts yet.\n\tCurrent AccountId: %s\n\tNew AccountId: %s",
                            currentIds, newId));
                }
                // The activity's application context must be an avqj instance; otherwise the swap
                // stops with IllegalStateException before any new component is stored.
                boolean attachedToStingApp = registry.activityRef.activity.getApplicationContext() instanceof avqj;
                Context applicationContext = registry.activityRef.activity.getApplicationContext();
                if (!attachedToStingApp) {
                    throw new IllegalStateException(ahug.a("Sting Activity must be attached to an @Sting Application. Found: %s",
                            applicationContext));
                }
                AccountComponentSource source = registry.componentSource;
                AccountComponent accountComponent;
                // Both branches get the builder from the retained view model stored for newId.
                // Only the first sets the builder's activity from optionalActivity before building
                // the component.
                if (((AccountComponentProvider) source).optionalActivity.g()) {
                    RetainedComponentHost host = ((AccountComponentProvider) source).retainedHost;
                    ActivityRef hostActivity = host.activityRef;
                    RetainedViewModelFactory factory = new RetainedViewModelFactory(host, newId);
                    bcp viewModelStore = hostActivity.activity.getViewModelStore();
                    bct creationExtras = hostActivity.activity.getDefaultViewModelCreationExtras();
                    AccountComponentBuilder builder = ((AccountComponentEntryPoint) avot.a(((AccountRetainedViewModel) bco.a("tt_activity_account_retained:"
                            .concat(Integer.valueOf(newId.id).toString()), AccountRetainedViewModel.class, viewModelStore,
                            factory, creationExtras)).getComponent(), AccountComponentEntryPoint.class)).accountComponentBuilder();
                    builder.activity = (Activity) ((AccountComponentProvider) source).optionalActivity.c();
                    accountComponent = new AccountComponent(builder.activity);
                } else {
                    RetainedComponentHost host = ((AccountComponentProvider) source).retainedHost;
                    ActivityRef hostActivity = host.activityRef;
                    RetainedViewModelFactory factory = new RetainedViewModelFactory(host, newId);
                    bcp viewModelStore = hostActivity.activity.getViewModelStore();
                    bct creationExtras = hostActivity.activity.getDefaultViewModelCreationExtras();
                    AccountComponentBuilder builder = ((AccountComponentEntryPoint) avot.a(((AccountRetainedViewModel) bco.a("tt_activity_account_retained:"
                            .concat(Integer.valueOf(newId.id).toString()), AccountRetainedViewModel.class, viewModelStore,
                            factory, creationExtras)).getComponent(), AccountComponentEntryPoint.class)).accountComponentBuilder();
                    accountComponent = new AccountComponent(builder.activity);
                }
                // The component is stored last, so a throw anywhere above leaves the new id
                // without a component.
                components.put(newId, accountComponent);
            }
        }
        if (this.accountState == 0) {
            // Runs while the stored state is still 0, since the new state is assigned below. A
            // first update fires the listeners, and an update that keeps state 0 fires them again.
            for (AccountStateListener listener : this.listeners) {
                listener.onFirstAccountState();
            }
        }

        // Info and state are written after all fragment and component work, so a throw above
        // leaves the old info and state in place.
        this.accountInfo = newAccountInfo;
        this.accountState = newAccountState;
        return isNewAccount || isNewState;
    }

    /**
     * Removes the account-bound fragments of one manager and of its nested managers. After the
     * O(1) call, fragments that are avqj with an lm() that is an AccountScopedComponent are
     * gathered into one transaction. Each other fragment has its child manager processed the same
     * way.
     */
    private static void popFragmentsRecursively(db fm) {
        try {
            fm.O(1);
        } catch (IllegalStateException e) {
            // On IllegalStateException, the manager's state is dumped into a string and logged
            // with the exception. The exception is then rethrown, so the caller sees the original
            // failure.
            StringWriter stringWriter = new StringWriter();
            fm.q("fm_state", null, new PrintWriter(stringWriter), new String[0]);
            ajmk fragmentState = new ajmk(stringWriter.toString());
            ((aifi) ((aifi) ((aifi) logger.f()).g(e))
                    .h("com/google/apps/tiktok/account/api/controller/ActivityAccountState", "clearFragments", 332,
                            "ActivityAccountState.java"))
                    .q("popBackStackImmediate failure, fragment state %s", fragmentState);
            throw e;
        }
        Collection bos = fm.fragmentStore.f();
        // A null or empty fragment collection ends the walk for this manager.
        if (bos == null || bos.isEmpty()) {
            return;
        }

        ac accountsDisabledTransaction = new ac(fm);
        for (Object objBo : bos) {
            if (objBo instanceof avqj && ((avqj) objBo).lm() instanceof AccountScopedComponent) {
                accountsDisabledTransaction.l((bo) objBo);
            } else {
                db childFragmentManager = ((bo) objBo).getChildFragmentManager();
                childFragmentManager.L(true);
                childFragmentManager.t();
                popFragmentsRecursively(childFragmentManager);
            }
        }
        // Only a transaction holding at least one fragment is handed to its manager's s call; if j
        // is already set, it throws instead.
        if (!accountsDisabledTransaction.d.isEmpty()) {
            accountsDisabledTransaction.r = true;
            if (accountsDisabledTransaction.j)
                throw new IllegalStateException("This transaction is already being added to the back stack");
            accountsDisabledTransaction.a.s(accountsDisabledTransaction, false);
        }
    }

    /** Moves to the loading state and, if anything changed, notifies the account callbacks. */
    public final void notifyAccountLoading() {
        AccountInfo emptyInfo = AccountInfo.DEFAULT_INSTANCE;
        // Only a real change runs the callbacks. A second call while already at id -1 and state 1
        // gets false from updateAccount and does nothing more.
        if (updateAccount(-1, emptyInfo, 1)) {
            this.accountCallbacks.markLoading();
            AccountCallbacks accountCallbacks = this.accountCallbacks;
            WeakHashMap traceCreation = Tracer.activeTraces;
            TraceSpan span = Tracer.beginSpan("onAccountLoading", TraceContext2.NONE, true);
            try {
                // Callbacks in registeredCallbacks run before those in addedCallbacks. The span is
                // closed on both the normal and the throwing path, and a close failure is attached
                // as suppressed to the callback's exception.
                for (AccountCallback callback : (Set<AccountCallback>) accountCallbacks.registeredCallbacks) {
                    callback.onAccountLoading();
                }
                for (AccountCallback callback : (ArrayList<AccountCallback>) accountCallbacks.addedCallbacks) {
                    callback.onAccountLoading();
                }
            } catch (Throwable e) {
                try {
                    span.close();
                } catch (Throwable e1) {
                    ThrowableUtil.addSuppressed(e, e1);
                }
                throw e;
            }
            span.close();
        }
    }

    public final void notifyAccountError(Throwable error) {
        // A null error throws NullPointerException before the state moves to id -1 and state 3.
        error.getClass();
        AccountInfo emptyInfo = AccountInfo.DEFAULT_INSTANCE;
        // Unlike the loading path, this ignores the result, so markError and the callbacks run
        // even when the activity was already in the error state.
        this.updateAccount(-1, emptyInfo, 3);
        this.accountCallbacks.markError();
        AccountCallbacks accountCallbacks = this.accountCallbacks;
        WeakHashMap traceCreation = Tracer.activeTraces;
        TraceContext2 traceIndexOption = TraceContext2.NONE;
        TraceSpan async1 = Tracer.beginSpan("onAccountError", traceIndexOption, true);
        try {
            for (AccountCallback callback : (Set<AccountCallback>) accountCallbacks.registeredCallbacks) {
                callback.onAccountError(error);
            }
            for (AccountCallback callback : (ArrayList<AccountCallback>) accountCallbacks.addedCallbacks) {
                callback.onAccountError(error);
            }
        } catch (Throwable e) {
            try {
                async1.close();
            } catch (Throwable e1) {
                ThrowableUtil.addSuppressed(e, e1);
            }
            throw e;
        }
        async1.close();
    }

    // Restores the account state saved in the instance state. If accounts were disabled when the
    // state was saved but are enabled now, the restored fragments are removed instead.
    @Override
    public final void onCreate(LifecycleOwner owner) {
        Bundle state = null;
        // The bundle is read only when the registry's d flag is set. Otherwise, or when nothing
        // was saved under the key, the fields keep their defaults.
        if (activity.activity.getSavedStateRegistry().d) {
            state = activity.activity.getSavedStateRegistry().a("tiktok_activity_account_state_saved_instance_state");
        }
        if (state != null) {
            if (!accountsDisabled && state.getBoolean("tiktok_accounts_disabled")) {
                popFragmentsRecursively(activity.activity.getSupportFragmentManager());
            } else {
                // Missing keys fall back to id -1 and state 0, the same values the fields start
                // with.
                accountId = state.getInt("state_account_id", -1);
                try {
                    accountInfo = (AccountInfo) ajxt.b(state, "state_account_info", AccountInfo.DEFAULT_INSTANCE, extensionRegistry);
                } catch (ajuo e) {
                    // If the AccountInfo fails to parse, creation stops with a RuntimeException
                    // wrapping the parse error.
                    throw new RuntimeException("Failed to get AccountInfo from Bundle.", e);
                }
                accountState = state.getInt("state_account_state", 0);
                // Restoring only calls the matching mark method and bypasses updateAccount, so no
                // fragments are removed, no component is swapped and no onAccount callback runs.
                switch (accountState) {
                    case 1:
                        accountCallbacks.markLoading();
                        break;
                    case 2:
                        // Only the signed-in case checks the restored id; a value below -1 throws.
                        if (accountId < -1) {
                            throw new IllegalStateException("Invalid AccountId");
                        }
                        accountCallbacks.markSignedIn(accountInfo);
                        break;
                    case 3:
                        accountCallbacks.markError();
                        break;
                    case 0:
                        // Do nothing.
                        break;
                    default:
                        throw new IllegalStateException(
                                "Undefined account state. Did you forget to update" + " this switch statement?");
                }
            }
        }
    }

    @Override public final void onPause(LifecycleOwner owner) {}
    @Override public final void onDestroy(LifecycleOwner owner) {}
    @Override public final void onStart(LifecycleOwner owner) {};
    @Override public final void onStop(LifecycleOwner owner) {}
    @Override public final void onResume(LifecycleOwner owner) {}
}
