/*
 * Builds and caches, per account id, the screen-level component for an activity. The constructor
 * first gets or creates the account's AccountComponentEntry in a shared AccountComponentCache. It
 * then fetches the account's ScreenViewModel from the activity's ViewModelStore and gives its
 * ExtrasHolder a new brb built from the activity's creation extras. It also registers a
 * CleanupObserver that drops those extras when the activity is destroyed. getValue later builds
 * the screen component under lock from the cached entry, the activity-retained component and the
 * same ScreenViewModel, and returns that one instance on later calls.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import com.google.common.base.Strings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Activity;
import android.content.Context;

import com.google.apps.tiktok.account.AccountId;

import java.util.Map;
import com.google.common.base.Optional;
import kotlin.jvm.internal.ClassReference;

public final class AccountComponentManager implements ValueProvider {
    /**
     * Guards the one-time build in getValue and is separate from componentCache.lock.
     */
    private final Object lock;
    private final OwnerHolder activityProvider;
    private final AccountComponentEntry accountComponent;
    public final AccountScope accountScope;
    /**
     * Volatile so that the unlocked null check in getValue sees a fully published component; it
     * stays null until the first getValue call.
     */
    private volatile AccountComponentHolder cachedComponent;

    public AccountComponentManager(AccountId accountId, OwnerHolder activityProvider, Object host) {
        this.lock = new Object();
        this.activityProvider = activityProvider;

        // The cache is reached through the host's entry point and is shared, so its map is read
        // and written only while holding componentCache.lock.
        AccountComponentCache componentCache = ((ComponentProvider3) EntryPointAccessors.get(host, ComponentProvider3.class)).getComponent2();
        AccountComponentEntry entry;
        synchronized (componentCache.lock) {
            // An entry is created only for an account not yet in the map; a second manager for the
            // same account reuses the stored entry instead of rebuilding it.
            if (!componentCache.map.containsKey(accountId)) {
                Map map = componentCache.map;
                // The unwrapped application context must implement ValueProvider; otherwise the
                // constructor throws IllegalStateException before anything is put in the map.
                boolean attachedToApplication = ContextUnwrapper.unwrap(componentCache.context.app.getApplicationContext()) instanceof ValueProvider;
                Context applicationContext = componentCache.context.app.getApplicationContext();
                if (!attachedToApplication) {
                    String message = Strings.lenientFormat("Sting Activity must be attached to an @Sting Application. Found: %s", applicationContext);
                    throw new IllegalStateException(message);
                }

                ActivityBinding binding = componentCache.registry.binding;
                Activity activity = (Activity) ((OptionalHolder2) ((ActivityInstanceBinding) binding.activityInstance).holder).value;
                // A missing activity becomes baar.a rather than null, so the entry receives an
                // Optional either way.
                Optional activityOptional = activity == null ? baar.a : Optional.of(activity);
                HostComponent hostComponent = (HostComponent) binding.hostComponentProvider.get();
                ComponentState componentState = ((ComponentProvider2) binding.componentStateProvider).get();
                map.put(accountId, new AccountComponentEntry(accountId, activityOptional, hostComponent, componentState));
            }
            // Read back inside the same lock, so this yields either the entry just stored or the
            // one another thread stored earlier.
            entry = (AccountComponentEntry) componentCache.map.get(accountId);
        }
        this.accountComponent = entry;

        this.accountScope = new AccountScope(accountId, activityProvider, host);
        // These are the extras of the activity itself and are used for the brb below; the extras
        // fetched next come from the owner wrapper's activity and are only handed to brg.a.
        bqz activityExtras = ((boj) activityProvider.activity).getDefaultViewModelCreationExtras();
        ViewModelStoreOwner viewModelOwner = this.accountScope.viewModelOwner;
        ViewModelFactory factory = new ViewModelFactory(this.accountScope);
        OwnerWrapper ownerWrapper = (OwnerWrapper) viewModelOwner;
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerWrapper.activity).getViewModelStore();
        bqz creationExtras = ((boj) ownerWrapper.activity).getDefaultViewModelCreationExtras();
        // The getClass calls act as null checks: a null store or null extras throws
        // NullPointerException here.
        viewModelStore.getClass();
        creationExtras.getClass();
        bre viewModelOptions = new bre();
        String key = AccountScope.buildKey(this.accountScope.accountId);
        // Fetches the account's ScreenViewModel from the activity's store under the per-account
        // key from AccountScope.buildKey, with ViewModelFactory as creator; only its ExtrasHolder
        // is kept here.
        ExtrasHolder extrasHolder = ((ScreenViewModel) brg.a(new ClassReference(ScreenViewModel.class), key, viewModelStore, factory, creationExtras, viewModelOptions)).cleanupHolder;
        activityExtras.getClass();
        Map extrasMap = activityExtras.b;
        // A new brb over the activity's extras map, which gains the holder's tag under bqm.e
        // before it is stored on the holder.
        bqz mutableExtras = new brb(extrasMap);
        CreationExtras.Key viewModelKey = bqm.e;
        String tag = extrasHolder.tag;
        mutableExtras.b.put(viewModelKey, tag);
        extrasHolder.extras = mutableExtras;
        ((LifecycleOwner) activityProvider.activity).getLifecycle().addObserver(new CleanupObserver(extrasHolder));
    }

    @Override
    public final AccountComponentHolder getValue() {
        // Double-checked locking: the outer check skips the lock once the component is built, and
        // the inner check stops two threads that both saw null from building it twice.
        if (this.cachedComponent == null) {
            synchronized (this.lock) {
                if (this.cachedComponent == null) {
                    // The cached account entry's component comes first, because its
                    // BuilderProvider entry point supplies the builder below.
                    AccountComponent accountComponent = this.accountComponent.getValue();
                    AccountScope scope = this.accountScope;
                    ComponentState componentState = ((ComponentProvider5) EntryPointAccessors.get(scope.host, ComponentProvider5.class)).getComponent();
                    AccountId accountId = scope.accountId;
                    // The activity-retained component for this account, which is passed to the
                    // ScreenViewModel as its owner.
                    Object activityComponent = componentState.getRetainedViewModel(accountId).getOrCreateComponent();
                    ViewModelStoreOwner viewModelOwner = scope.viewModelOwner;
                    ViewModelFactory factory = new ViewModelFactory(scope);
                    Activity activity = ((OwnerWrapper) viewModelOwner).activity;
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) activity).getViewModelStore();
                    bqz creationExtras = ((boj) activity).getDefaultViewModelCreationExtras();
                    viewModelStore.getClass();
                    creationExtras.getClass();
                    bre viewModelOptions = new bre();
                    String key = AccountScope.buildKey(accountId);
                    // Uses the same store, key and factory as the constructor;
                    // getOrCreateComponent returns the screen component that the view model
                    // already built, if there is one.
                    ScreenComponentHolder screenComponent = ((ScreenViewModel) brg.a(new ClassReference(ScreenViewModel.class), key, viewModelStore, factory, creationExtras, viewModelOptions)).getOrCreateComponent(activityComponent);

                    ScreenComponentBuilder builder = ((BuilderProvider) EntryPointAccessors.get(accountComponent, BuilderProvider.class)).getBuilder();
                    // Throws NullPointerException for a null screen component before it reaches
                    // the builder.
                    screenComponent.getClass();
                    builder.screenComponent = screenComponent;
                    builder.owner = this.activityProvider;
                    // Both builder inputs must be set; a missing one throws IllegalStateException
                    // naming the required type, and cachedComponent stays null.
                    if (builder.screenComponent == null) {
                        throw new IllegalStateException(String.valueOf(ScreenComponentHolder.class.getCanonicalName()).concat(" must be set"));
                    }

                    if (builder.owner == null) {
                        throw new IllegalStateException(String.valueOf(OwnerHolder.class.getCanonicalName()).concat(" must be set"));
                    }

                    // The result is built from the builder's singleton, account, activity-retained
                    // and activity component fields, and it is returned by every later call.
                    this.cachedComponent = new ScreenComponentImpl(builder.singletonComponent, builder.accountComponent, builder.activityRetainedComponent, builder.activityComponent);
                }
            }
        }

        return this.cachedComponent;
    }
}
