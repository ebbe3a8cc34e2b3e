/*
 * Factory that builds the ActivityRetainedViewModel for one account from a ComponentState. Only
 * the create path that takes extras works: the class-only path throws, and the KClass path unwraps
 * the Java class and delegates to it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentActivity;
import com.google.apps.tiktok.account.AccountId;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

final class ActivityViewModelFactory implements bql {
    final ComponentState host;
    private final AccountId accountId;

    public ActivityViewModelFactory(ComponentState host, AccountId accountId) {
        this.host = host;
        this.accountId = accountId;
    }

    @Override
    public final ViewModel a(Class c) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final ViewModel b(Class modelClass, CreationExtras extras) {
        // Any other requested class throws IllegalStateException.
        if (!modelClass.equals(ActivityRetainedViewModel.class)) {
            throw new IllegalStateException();
        }

        // The store holder comes from bqa.a on the extras, and the default value comes from
        // ACTIVITY_RETAINED_KEY, falling back to SharedDefaultValue.DEFAULT when that key is
        // absent.
        bpq storeHolder = bqa.a(extras);
        SharedDefaultValue obj = (SharedDefaultValue) extras.get(ExtraKeys.ACTIVITY_RETAINED_KEY);
        SharedDefaultValue defaultValue = (obj == null ? SharedDefaultValue.DEFAULT : obj);
        ComponentState state = this.host;
        AccountId accountId = this.accountId;
        HostComponent hostComponent = state.hostComponent;
        // Both the host component and its activity must implement ComponentHost2, because the
        // activity's component manager supplies the scope passed to the view model.
        if (!(hostComponent instanceof ComponentHost2)) {
            String s = "Host is not a Hilt activity or FragmentHost: ".concat(String.valueOf(String.valueOf(hostComponent)));
            throw new IllegalStateException(s);
        }

        FragmentActivity activity = hostComponent.activity;
        if (!(activity instanceof ComponentHost2)) {
            throw new IllegalStateException();
        }

        ComponentRegistry registry = state.registry;
        ComponentScope componentScope = ((ScopeSource) ((ComponentHost2) activity).componentManager()).getComponentScope();
        return new ActivityRetainedViewModel(storeHolder, registry, accountId, componentScope, defaultValue);
    }

    @Override
    public final ViewModel c(KClass descriptor, CreationExtras extras) {
        return b(((ClassReference) descriptor).getJClass(), extras);
    }
}
