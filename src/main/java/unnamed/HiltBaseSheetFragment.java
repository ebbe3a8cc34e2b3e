/*
 * Base bottom-sheet fragment that hosts a dependency component for
 * DevicePickerOverflowMenuFragment. Its context and inflater are wrapped in bufp objects tied to
 * this fragment. A lazily locked ComponentManager backs both getNext and getValue. Either onAttach
 * overload creates the wrapper if needed, calls ensureInjected, and on the first attach only
 * injects members via injectDialogFragment. The view-model factory layers the entry point's
 * factory map and default arguments over the superclass default.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Objects;

abstract class HiltBaseSheetFragment extends BaseBottomSheetDialogFragment implements ComponentHost2 {
    /**
     * Created lazily by provideContext or onAttach(Context) and then reused.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the GetContextFix.isDisabled result; when true, getContext keeps returning the wrapper
     * after the superclass context becomes null.
     */
    private boolean contextCreated = false;
    /**
     * Volatile so that the unlocked check in getNext sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Ensures injectDialogFragment runs at most once, even across repeated attaches.
     */
    private boolean injected = false;

    public HiltBaseSheetFragment() {
    }

    @Override
    public final Object getValue() {
        return this.getNext().getValue();
    }

    @Override
    public final Context getContext() {
        // Null only when the superclass context is null and the flag is false; otherwise the
        // wrapper, created on demand.
        return super.getContext() == null && !this.contextCreated ? null : this.provideContext();
    }

    private ContextWrapper provideContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.contextCreated = GetContextFix.isDisabled(super.getContext());
        }

        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The factory map and default arguments come from the entry point; requireNonNull throws
        // NullPointerException if the superclass factory is null.
        ViewModelFactoryConfig entryPoint = ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class)).getFactoryConfig();
        return new HiltViewModelFactory(entryPoint.factoryMap, Objects.requireNonNull(superFactory), entryPoint.defaultArgs);
    }

    @Override
    public final ComponentManager getNext() {
        // Double-checked locking: the inner test stops two racing threads from each creating a
        // manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }

            }
        }

        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity attachingActivity) {
        super.onAttach(attachingActivity);
        ContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper must belong to the attaching activity, otherwise this throws
        // IllegalStateException.
        boolean valid = wrapper == null || ComponentManager.findActivity(wrapper) == attachingActivity;
        Object[] errorMessage = new Object[0];
        if (!valid) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    errorMessage));
        }
        this.provideContext();
        this.getNext().ensureInjected();
        // Members are injected only on the first attach
        if (!this.injected) {
            this.injected = true;
            Object localApplicationComponent = getNext().getValue();
            // Only DevicePickerOverflowMenuFragment subclasses pass this cast; any other subclass
            // throws ClassCastException on the first attach.
            DevicePickerOverflowMenuFragment menuFragment = (DevicePickerOverflowMenuFragment) this;
            ((ActivityComponentImpl2)localApplicationComponent).injectDialogFragment(menuFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a bufp wrapping the inflater and this fragment as their context.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Inlines provideContext's setup and skips the same-activity check done by the Activity
        // overload.
        if (this.contextWrapper == null)
        {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.contextCreated = GetContextFix.isDisabled(super.getContext());
        }
        // Called on every attach; only the member injection below is limited to once.
        this.getNext().ensureInjected();
        if (!this.injected)
        {
            this.injected = true;
            Object localApplicationComponent = this.getNext().getValue();
            DevicePickerOverflowMenuFragment menuFragment = (DevicePickerOverflowMenuFragment) this;
            ((ActivityComponentImpl2)localApplicationComponent).injectDialogFragment(menuFragment);
        }

    }
}
