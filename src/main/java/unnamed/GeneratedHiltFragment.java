/*
 * Injection base for a dialog fragment: it lazily creates one ComponentManager, wraps the host
 * context in a bufp, and injects the fragment into its component on first attach. Both onAttach
 * overloads build the wrapper if it is missing and call ensureInjected. They then hand the
 * fragment, cast to RecyclerViewDialogFragment, to injectGuideFragment once. getContext and
 * onGetLayoutInflater expose the wrapped context, while getValue and the view-model factory draw
 * on the component.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;
import java.util.Objects;

class GeneratedHiltFragment extends DialogFragment implements ComponentHost2 {
   private ContextWrapper contextWrapper;
   /**
    * Volatile so the unlocked first check in getNext sees a fully built manager.
    */
   private volatile ComponentManager componentManager;
   /**
    * Result of ContextFixes.isGetContextFixDisabled; when true, getContext keeps returning the
    * wrapper after super.getContext() becomes null.
    */
   private boolean contextWrapperInjected = false;
   private final Object lock = new Object();
   /**
    * Set on first injection so a second attach does not inject again.
    */
   private boolean injected = false;

   public GeneratedHiltFragment() {}

   @Override
   public final Object getValue() {
      return getNext().getValue();
   }

   @Override
   public final Context getContext() {
      ContextWrapper wrapper;
      // With no host context and the fix not disabled, report no context, as a detached fragment
      // would.
      if (super.getContext() == null && !contextWrapperInjected) {
         wrapper = null;
      } else {
         if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new bufp(context, this);
            contextWrapperInjected = ContextFixes.isGetContextFixDisabled(super.getContext());
         }

         wrapper = contextWrapper;
      }

      return wrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      // The entry point's factory bindings are layered over the default factory, which must be
      // non-null.
      ViewModelFactories factories = ((ViewModelFactoriesEntryPoint) EntryPointAccessors.get(this, ViewModelFactoriesEntryPoint.class)).getViewModelFactories();
      Map viewModelKeys = factories.viewModelKeys;
      return new ViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory), factories.componentBuilder);
   }

   @Override
   public final ComponentManager getNext() {
      // Double-checked creation of the component manager.
      if (componentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }

      return componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A wrapper already tied to a different activity means the fragment was retained across
      // hosts, so attaching fails.
      boolean sameContext = !(contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity);
      Object[] args = new Object[0];
      if (!sameContext) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
               args));
      }

      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new bufp(context, this);
         contextWrapperInjected = ContextFixes.isGetContextFixDisabled(super.getContext());
      }

      // ensureInjected runs on every attach; only the first attach reaches injectGuideFragment.
      getNext().ensureInjected();
      if (!this.injected) {
         this.injected = true;
         Object component = getNext().getValue();
         RecyclerViewDialogFragment fragment = (RecyclerViewDialogFragment) this;
         ((ActivityComponentImpl2) component).injectGuideFragment(fragment);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get as their context a new bufp built from the parent inflater and this
      // fragment.
      return inflater.cloneInContext(new bufp(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      if (contextWrapper == null) {
         Context baseContext = super.getContext();
         contextWrapper = new bufp(baseContext, this);
         contextWrapperInjected = ContextFixes.isGetContextFixDisabled(super.getContext());
      }

      getNext().ensureInjected();
      if (!this.injected) {
         this.injected = true;
         Object component = getNext().getValue();
         RecyclerViewDialogFragment fragment = (RecyclerViewDialogFragment) this;
         ((ActivityComponentImpl2) component).injectGuideFragment(fragment);
      }
   }
}
