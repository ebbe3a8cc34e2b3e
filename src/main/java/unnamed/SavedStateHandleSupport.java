/*
 * Finds or creates the ViewModelSavedStateHolder registered as the SavedStateProvider under the
 * key "androidx.lifecycle.internal.SavedStateHandlesProvider" in an owner's SavedStateRegistry.
 * Lookup gives null when nothing is registered and throws when another provider type holds the
 * key; attaching reuses any holder found, so each registry gets at most one.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateHandleSupport {
   /**
    * Returns null when the key has no provider; throws IllegalStateException when the provider
    * there is not a ViewModelSavedStateHolder.
    */
   public static final ViewModelSavedStateHolder getSavedStateHandleController(SavedStateRegistryOwner owner) {
      SavedStateRegistry.SavedStateProvider provider = owner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
      ViewModelSavedStateHolder controller = null;

      if (true != provider instanceof SavedStateRegistry.SavedStateProvider) {
         provider = null;
      }

      if (provider != null) {
         if (!(provider instanceof ViewModelSavedStateHolder)) {
            throw new IllegalStateException("The registered SavedStateProvider under SAVED_STATE_KEY is not of type SavedStateHandleController");
         }
         controller = (ViewModelSavedStateHolder)provider;
      }

      return controller;
   }

   // Registers a controller once; it is restored now if the owner is already created, otherwise by an observer.
   public static final void attachSavedStateHandleController(SavedStateRegistryOwner owner, SavedStateOwnerOptions viewModelStoreOwner) {
      // The holder is passed to SavedStateRestoreObserver when restoration must wait.
      SavedStateHandleHolder holder = new SavedStateHandleHolder(0);
      holder.controller = getSavedStateHandleController(owner);
      if (holder.controller == null) {
         holder.controller = new ViewModelSavedStateHolder(owner, viewModelStoreOwner);
         SavedStateRegistry savedStateRegistry = owner.getSavedStateRegistry();
         SavedStateRegistry.SavedStateProvider provider = (SavedStateRegistry.SavedStateProvider)holder.controller;
         savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
         // Lifecycle.State is ordered, so CREATED, STARTED or RESUMED restore at once, while
         // INITIALIZED defers to the observer.
         if (owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            ((ViewModelSavedStateHolder)holder.controller).restoreState();
         } else {
            owner.getLifecycle().addObserver(new SavedStateRestoreObserver(holder));
         }
      }

      ViewModelSavedStateHolder controller = (ViewModelSavedStateHolder)holder.controller;
   }
}
