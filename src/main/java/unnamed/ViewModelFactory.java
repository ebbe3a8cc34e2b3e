/*
 * Factory that creates the ScreenViewModel for an AccountScope. Only the create path that takes
 * extras works, and the KClass path unwraps the Java class and delegates to it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements bql {
    final AccountScope scope;

    public ViewModelFactory(AccountScope accountScope) {
        this.scope = accountScope;
    }

    @Override
    public final ViewModel a(Class c) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final ViewModel b(Class modelClass, CreationExtras extras) {
        AccountScope scope = this.scope;
        Object value = ((ComponentProvider5) EntryPointAccessors.get(scope.host, ComponentProvider5.class)).getComponent().getRetainedViewModel(scope.accountId).getOrCreateComponent();
        ExtrasHolder extrasHolder = new ExtrasHolder(extras);
        // Falls back to SharedDefaultValue.DEFAULT when SCREEN_RETAINED_KEY is absent from the
        // extras.
        SharedDefaultValue k = (SharedDefaultValue) extras.get(ExtraKeys.SCREEN_RETAINED_KEY);
        SharedDefaultValue holder = (k == null ? SharedDefaultValue.DEFAULT : k);
        return new ScreenViewModel(value, extrasHolder, holder);
    }

    @Override
    public final ViewModel c(KClass descriptor, CreationExtras extras) {
        return b(((ClassReference) descriptor).getJClass(), extras);
    }
}
