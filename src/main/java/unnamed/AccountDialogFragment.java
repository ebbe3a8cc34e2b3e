/*
 * Shows one item at a time inside a single FrameLayout that the dialog keeps across view
 * recreation. onCreate registers four model classes with a RecyclingHolderRegistry, each paired
 * with a factory that reads this fragment's public dependency fields and presenter, so those
 * fields must be set before any holder is created. bindItem maps the item's class to a view type
 * and gets a holder from the registry. It then tags the holder's view with the holder, its type
 * and a reset ItemState2 stamped from timeSource, and adds the view to the container. recycleChild
 * reverses this by resetting the state, unbinding the holder and queueing it by type. Dismissal
 * reports to the presenter with code 5 unless notifyOnDismiss is false.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import com.google.common.base.Optional;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.LinkedList;
import java.util.Queue;

public final class AccountDialogFragment extends DialogFragment {
    /**
     * Read by every factory when it creates a holder, and by onDismiss; if it is null, the dismiss
     * notification is skipped.
     */
    public AuthFlowPresenter presenter;
    public NicknameViewDependencies accountDependencies;
    public ConsentViewDependencies signInDependencies;
    public SettingsViewDependencies settingsDependencies;
    public ProviderHolder errorDependencies;
    public TimeSource timeSource;
    /**
     * Set in onCreate; bindItem casts it to ViewTypeRegistry and recycleChild casts it to
     * RecyclingHolderRegistry, so it must stay the registry built there.
     */
    private HolderRegistry adapterFactory;
    private FrameLayout container;
    /**
     * Set by onSaveInstanceState and read by onDestroyView to decide whether to detach the
     * dialog's dismiss listener.
     */
    private boolean stateSaved;
    /**
     * When false, onDismiss still runs the superclass dismissal but does not call
     * presenter.finish.
     */
    public boolean notifyOnDismiss = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Super
        super.onCreate(savedInstanceState);

        //Holder Maker
        HolderRegistry holderMaker = new RecyclingHolderRegistry();

        //New Holder Maker Additions
        holderMaker.registerFactory(NicknameModel.class, new SignInViewFactory(this));
        holderMaker.registerFactory(ConsentModel.class, new ConsentViewFactory(this));
        holderMaker.registerFactory(SettingsModel.class, new SettingsViewFactory(this));
        holderMaker.registerFactory(OptionsPanelModel.class, new HelpViewFactory(this));

        //adapterFactory
        adapterFactory = holderMaker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is created only once and then reused, so a child bound earlier survives
        // onCreateView running again. A view that still has a parent cannot be added to another
        // one, so a reused container is first detached from its old parent.
        if (this.container == null) {
            this.container = new FrameLayout(getActivity());
            // WRAP_CONTENT in both directions lets the container take the size of the bound child.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.container.setLayoutParams(layoutParams);
        } else if (this.container.getParent() != null) {
            // Detach from the old parent before the container is returned again.
            ((ViewGroup) this.container.getParent()).removeView(this.container);
        }

        return this.container;
    }

    @Override
    public void onDestroyView() {
        // Once state has been saved, the dialog's dismiss listener is removed before destruction,
        // so a dismissal during view teardown does not reach onDismiss. The flag is cleared only
        // when a dialog exists.
        if (stateSaved) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                dialog.setOnDismissListener(null);
                stateSaved = false;
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Code 5 marks a plain dismissal; the option listeners use codes 6 and 7.
        if (notifyOnDismiss) {
            AuthFlowPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.finish(5);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    public final void recycleChild() {
        // Only the first child is recycled, although removeAllViews also drops any others; an
        // empty container does nothing.
        if (container.getChildCount() > 0) {
            View child = container.getChildAt(0);
            container.removeAllViews();
            HolderRegistry adapter = adapterFactory;
            // After removeAllViews the child normally has no parent. If it still has one, an error
            // is logged and the child is detached once more, except from a RecyclerView parent.
            ViewParent parent = child.getParent();
            if (parent != null) {
                child.getContext();
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.crash,
                        "View must not have a parent when recycled.");
                if (parent instanceof ViewGroup) {
                    if (parent instanceof RecyclerView) {
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.crash,
                                "Cannot call removeView on a RecyclerView parent.");
                    } else {
                        ((ViewGroup) parent).removeView(child);
                    }
                }
            }
            // These are the tags bindItem writes. A view missing either of them (type -1 or no
            // holder) is dropped instead of being pooled.
            Object typeTag = child.getTag(R.id.item_type);
            int viewType = typeTag instanceof Integer ? (Integer) typeTag : -1;
            Object holderTag = child.getTag(R.id.ecatcher_fingerprint_check_id);
            ItemHolder2 holder = holderTag instanceof ItemHolder2 ? (ItemHolder2) holderTag : null;
            if (viewType != -1 && holder != null) {
                View itemView = holder.getItemView();
                Object stateTag = itemView.getTag(R.id.yt_item_state);
                ItemState2 state = stateTag instanceof ItemState2 ? (ItemState2) stateTag : null;
                if (state != null) {
                    // The per-view state is reset before unbind, so a holder taken from the pool
                    // does not carry the last item's state.
                    state.reset();
                }
                holder.unbind(adapter);
                // Keep the holder in the pool of its view type for reuse.
                SparseArray recycledHolders = ((RecyclingHolderRegistry) adapter).recycledHolders;
                Queue queue = (Queue) recycledHolders.get(viewType);
                // A type's queue is created the first time one of its holders is recycled; for
                // example, two recycles of type 3 leave two holders queued under key 3.
                if (queue == null) {
                    queue = new LinkedList<>();
                    recycledHolders.put(viewType, queue);
                }
                queue.offer(holder);
            }
        }
    }

    /**
     * Adds the new view without removing the current child, so calling recycleChild first keeps
     * the container at the single child that recycleChild handles.
     */
    public final void bindItem(Object item) {
        HolderRegistry adapter = adapterFactory;
        FrameLayout container = this.container;
        // These calls throw NullPointerException when the registry or the item is null, before any
        // lookup happens.
        adapter.getClass();
        item.getClass();
        ViewTypeRegistry mapper = (ViewTypeRegistry) adapter;
        // A class without a registered factory maps to -1, and then nothing is bound.
        int itemType = mapper.getViewType(item.getClass());
        // If there is no holder, the method returns and the container is left unchanged.
        ItemHolder2 holder = itemType == -1 ? null : adapter.createHolder(itemType, container);
        if (holder == null) {
            return;
        }

        View childView = holder.getItemView();
        int viewType = item != null ? mapper.getViewType(item.getClass()) : -1;
        // recycleChild reads these two tags back to return the holder to its type's pool.
        childView.setTag(R.id.ecatcher_fingerprint_check_id, holder);
        childView.setTag(R.id.item_type, viewType);
        // The holder is known to be non-null at this point, so the block below always runs.
        Optional schedulableHolder = Optional.of(holder);

        if (schedulableHolder.isPresent()) {
            ItemHolder2 itemHolder = (ItemHolder2) schedulableHolder.get();
            View itemView = itemHolder.getItemView();
            ItemState2 listener = (ItemState2) (itemView.getTag(R.id.yt_item_state) instanceof ItemState2
                    ? (ItemState2) itemView.getTag(R.id.yt_item_state)
                    : null);

            // The state object is created only once per item view and kept in its tag, so a pooled
            // holder reuses it on later binds.
            if (listener == null) {
                listener = new ItemState2();
                itemView.setTag(R.id.yt_item_state, listener);
            }

            listener.reset();
            // timeSource must be set before bindItem, or this line throws NullPointerException.
            listener.timestamp = timeSource.now();
            itemHolder.bindItem(listener, item);

            container.addView(itemHolder.getItemView());
        }

    }

}
