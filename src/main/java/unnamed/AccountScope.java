/*
 * Holds an account id, its view-model owner and a host object, and produces the account's screen
 * component on request. getValue resolves the activity-retained component through the host's
 * ComponentProvider5 entry point. It then fetches the account's ScreenViewModel from the
 * activity's ViewModelStore under the key from buildKey, and asks that view model for the screen
 * component tied to the activity-retained component.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;
import android.app.Activity;

import com.google.apps.tiktok.account.AccountId;
import kotlin.jvm.internal.ClassReference;

public final class AccountScope implements ValueProvider {
    public final AccountId accountId;
    public final ViewModelStoreOwner viewModelOwner;
    public final Object host;

    public AccountScope(AccountId accountId, OwnerHolder holder, Object obj) {
        this.accountId = accountId;
        this.viewModelOwner = holder;
        this.host = obj;
    }

    /**
     * Builds the key for the account's ScreenViewModel: a null id gives
     * "tt_screen_account_retained:null", and otherwise the prefix is followed by the string form
     * of accountId.a().
     */
    public static String buildKey(AccountId accountId) {
        Object keyPart = accountId == null ? "null" : Integer.valueOf(accountId.a());
        return "tt_screen_account_retained:".concat(keyPart.toString());
    }

    @Override
    public final Object getValue() {
        ComponentProvider5 componentProvider = (ComponentProvider5) EntryPointAccessors.get(this.host, ComponentProvider5.class);
        ComponentState component = componentProvider.getComponent();
        AccountId accountId = this.accountId;
        Object activityComponent = component.getRetainedViewModel(accountId).getOrCreateComponent();

        ViewModelFactory factory = new ViewModelFactory(this);
        // viewModelOwner must be an OwnerWrapper at runtime, or this cast throws
        // ClassCastException.
        Activity activity = ((OwnerWrapper) this.viewModelOwner).activity;
        ViewModelStore store = ((ViewModelStoreOwner) activity).getViewModelStore();
        bqz creationExtras = ((boj) activity).getDefaultViewModelCreationExtras();

        store.getClass();
        creationExtras.getClass();
        bre viewModelOptions = new bre();
        String key = buildKey(accountId);

        ScreenViewModel viewModel = (ScreenViewModel) brg.a(new ClassReference(ScreenViewModel.class), key, store, factory, creationExtras, viewModelOptions);
        return viewModel.getOrCreateComponent(activityComponent);
    }
}
