/*
 * Shows one setting item at a time in SettingsFragment2's sliding pane. showSettingItem titles the
 * pane and optionally attaches the clicked view. When the item differs from the one last shown, it
 * builds a model fragment through the view-model factory and adds it to the fragment's child
 * container. The fragment must have built slidingPaneController in onCreate, or both the
 * fragment's onViewCreated and this method throw.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsPeer extends PeerBase {
    /**
     * Owning fragment given at construction; separate from the inherited owner field that onAttach
     * fills.
     */
    public final SettingsFragment2 owner4;
    public final SlidingPanePresenterFactory factory;
    private final SettingsViewModelFactory dataStore;
    /**
     * True until the fragment's first onViewCreated opens the initial item.
     */
    public boolean firstLoad;
    /**
     * The item last shown. Repeated calls with an equal item skip rebuilding the child fragment.
     */
    private ItemModel currentItem;
    public SlidingToolbarHost slidingPaneController;

    public SettingsPeer(SettingsFragment2 owner, SlidingPanePresenterFactory factory, SettingsViewModelFactory dataStore) {
        super();
        this.owner4 = owner;
        this.factory = factory;
        this.dataStore = dataStore;
        this.firstLoad = true;
    }

    public final void showSettingItem(ItemModel item, View view) {
        SlidingToolbarHost controller = this.slidingPaneController;
        if (controller == null) {
            UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property slidingPaneLayoutController has not been initialized");
            Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
        // item must be a LocalScreenInfo for this title cast. The title is updated even when the
        // item equals the current one.
        controller.setTitle(((LocalScreenInfo) item).title);
        // A null view, as on the first load, skips attaching.
        if (view != null) {
            SlidingToolbarHost viewController = this.slidingPaneController;
            if (viewController == null) {
                UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property slidingPaneLayoutController has not been initialized");
                Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
                throw exception;
            }
            viewController.attachView(view, true);
        }

        if (!item.equals(this.currentItem)) {
            this.currentItem = item;
            SettingsViewModelFactory factory = this.dataStore;
            Bundle bundle = new Bundle();
            SettingsFragment2 fragment = this.owner4;

            // The helper's channel value is read at call time and passed to the factory together
            // with a new empty bundle.
            InteractionLoggingScreenFactory screenFactory = (InteractionLoggingScreenFactory) fragment.interactionLoggingHelper;
            ModelFragment modelFragment = factory.createNavigationModel(item, bundle, screenFactory.channel.get());

            modelFragment.setItem(item);

            FragmentManager manager = fragment.getChildFragmentManager();
            List<Fragment> baseFragmentList;
            // Reads the child manager's added-fragments list and copies it under that list's lock
            // before taking the first entry.
            ArrayList<Fragment> list = (ArrayList<Fragment>) manager.mFragmentStore.mAdded;
            if (list.isEmpty()) {
                baseFragmentList = Collections.emptyList();
            } else {
                synchronized (list) {
                    baseFragmentList = new ArrayList(list);
                }
            }

            Fragment fragmentExpected = baseFragmentList.isEmpty() ? null : baseFragmentList.get(0);
            // A transaction runs only when the new model fragment does not equal the first added
            // child, adding it to the redirect container with no tag.
            if (!modelFragment.equals(fragmentExpected)) {
                BackStackRecord transaction = new BackStackRecord(manager);
                transaction.doAddOp(R.id.setting_redirect_layout, (Fragment) modelFragment, null, 2);

                if (transaction.mAddToBackStack) {
                    throw new IllegalStateException("This transaction is already being added to the back stack");
                }
                // Executes the transaction immediately through the manager instead of committing
                // it, after checking it was not marked for the back stack.
                transaction.mManager.execSingleAction(transaction, false);
            }
        }
    }
}
