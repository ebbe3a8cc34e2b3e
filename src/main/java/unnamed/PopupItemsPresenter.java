/*
 * Binds a PopupMenuRenderer to an anchor view and a PopupController. bindItems resets the popup
 * and stores the renderer as a view tag. With no entries it hides the view; otherwise it wires a
 * new adapter over the shared list and shows the view. onClick refills that list from the tag and
 * shows the popup at the view. A reload event from the event bus can send a new route to
 * presenterCallback and reset SeenTracker entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Objects;

/**
 * Presents an icon that when clicked shows a popup menu of actions.
 */
public final class PopupItemsPresenter implements View.OnClickListener{

    private final Context context;
    private final View view;
    private final ViewTracker binder;
    public final InteractionLogger eventLogger;
    private final SeenTracker seenTracker;
    private final PopupAdapterFactory adapterFactory;
    private final MainThreadList itemList;
    public final PopupController popupMenu;
    private final DevicePickerSettings flags;
    public PopupItemsListener presenterCallback;
    /**
     * Set on the first bind that has entries, so the offset, modality, focus, background and
     * click-listener setup runs once per presenter, and SeenTracker is cleared only then.
     */
    boolean initialized = false;

    public PopupItemsPresenter(
            Context context,
            PopupAdapterFactory adapterFactory,
            View view,
            ViewTracker binder,
            InteractionLogger eventLogger,
            SeenTracker seenTracker,
            EventBus eventBus,
            MainThreadList mutableList,
            PopupController popupMenu,
            DevicePickerSettings flags) {
        this.context = context;
        this.view = view;
        this.binder = binder;
        this.eventLogger = eventLogger;
        this.seenTracker = seenTracker;
        this.adapterFactory = adapterFactory;
        this.itemList = mutableList;
        this.popupMenu = popupMenu;
        this.flags = flags;

        // The view stays hidden until bindItems sees entries; registering with the bus is what
        // delivers reload events to the @Subscribe handler.
        view.setVisibility(View.GONE);
        if (eventBus != null) {
            eventBus.register(this, getClass(), EventBus.defaultKey);
        }
    }

    public final void bindItems(PopupMenuRenderer items) {
        PopupController popupMenu = this.popupMenu;
        PopupWindow popupWindow = popupMenu.popupWindow;
        popupWindow.dismiss();
        String contentDescription = null;
        popupWindow.setContentView(null);
        popupMenu.listView = null;
        popupMenu.handler.removeCallbacks(popupMenu.pendingRunnable);
        MainThreadList mutableList = itemList;
        // The shared list stays empty after binding and is filled from the tag only in onClick.
        mutableList.clear();
        View view = this.view;
        // The renderer is kept on the view under this tag key, which onClick and the reload
        // handler read back; a null renderer is stored as well.
        view.setTag(2131429665, items);
        if (items == null || items.entries.size() <= 0) {
            this.view.setVisibility(View.GONE);
            return;
        }
        if (!initialized) {
            initialized = true;
            Context context = this.context;
            popupMenu.horizontalOffset = (int) context.getResources().getDimension(2131168368);
            popupMenu.modal = true;
            popupWindow.setFocusable(true);
            if (flags.isBackgroundEnabled()) {
                popupWindow.setBackgroundDrawable(new ColorDrawable(ThemeColors.resolveColor(context, 2130971060)));
            }
            view.setOnClickListener(this);
            seenTracker.clear();
        }
        PopupAdapterFactory adapterFactory = this.adapterFactory;
        // A new adapter, with empty maps and a new view pool, is made on every bind.
        RecyclerFactoryAdapter factoryAdapter = new RecyclerFactoryAdapter(new HashMap(), new HashMap(), new androidx.recyclerview.widget.RecyclerView.RecycledViewPool());

        PopupItemsAdapter adapter = new PopupItemsAdapter(
                Objects.requireNonNull((ListenerSet) adapterFactory.listenerSetProvider.get()),
                factoryAdapter
        );
        // The adapter stops observing its initial list, observes the shared one and refreshes, so
        // the entries onClick adds reach it.
        adapter.items.removeObserver(adapter);
        adapter.items = mutableList;
        adapter.items.addObserver(adapter);
        adapter.notifyDataSetChanged();

        PopupItemClickListener clickListener = new PopupItemClickListener(this, items);
        adapter.listenerSet.listeners.add(clickListener);
        popupMenu.setAdapter(adapter);
        view.setVisibility(View.VISIBLE);
        // Bit 8 marks accessibility data as present; without it contentDescription stays null,
        // which clears any description from an earlier bind.
        if ((items.bitField0_ & 8) != 0) {
            AccessibilitySupport accessibility = items.accessibility;
            AccessibilityData accessibilityData = (accessibility == null ? AccessibilitySupport.DEFAULT : accessibility).accessibilityData;
            contentDescription = (accessibilityData == null ? AccessibilityData.DEFAULT : accessibilityData).label;
        }
        view.setContentDescription(contentDescription);
        MenuCommand command = items.command;
        // Only a command with value case 102716411 holds a MenuTrackingCommand, which the binder
        // tracks against the view, the renderer and the event logger.
        if ((command != null ? command : MenuCommand.DEFAULT).valueCase == 102716411) {
            ViewTracker binder = this.binder;
            command = items.command;
            if (command == null) command = MenuCommand.DEFAULT;
            binder.track(command.valueCase == 102716411 ? (MenuTrackingCommand) command.value : MenuTrackingCommand.DEFAULT, view, items, eventLogger);
        }
    }

    @Subscribe
    public void handleCommentsStreamReloadEvent(DefaultEvent event) {
        CommentsReloadEvent reload = (CommentsReloadEvent) event.payload;
        // Acts only when bit 0x10 is set and refreshMenu is true; presenterCallback must be
        // assigned by then, because it is called without a null check.
        if ((reload.bitField0_ & 0x10) != 0 && reload.refreshMenu) {
            PopupItemsListener presenterCallback = this.presenterCallback;
            ReloadTarget result = reload.reloadTarget;
            if (result == null) {
                result = ReloadTarget.DEFAULT;
            }
            presenterCallback.onItemsReloaded(RouteModels.toItemModel(result.route == null ? Route.DEFAULT : result.route));
            PopupMenuRenderer tag = (PopupMenuRenderer)view.getTag(2131429665);

            if (tag != null) {
                popupMenu.setSelection(0);
                for (int i = 0; i < tag.entries.size(); ++i) {
                    PopupMenuItem item = (PopupMenuItem) tag.entries.get(i);
                    // The first entry is recorded as true and every other entry as false, e.g.
                    // three entries give true, false, false.
                    seenTracker.put(item, i == 0 ? true : false);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        MainThreadList mutableList = itemList;
        mutableList.clear();
        View backingView = this.view;
        PopupMenuRenderer tag = (PopupMenuRenderer)backingView.getTag(2131429665);

        if (tag != null) {
            // Stays -1 when no entry is selected; when several are selected, the last one wins.
            int selectedItemPosition = -1;
            for(int i = 0; i < tag.entries.size(); ++i) {
                PopupMenuItem item = (PopupMenuItem)tag.entries.get(i);
                mutableList.add(item);
                if (true == item.selected) {
                    selectedItemPosition = i;
                }
            }

            PopupController popupMenu = this.popupMenu;
            popupMenu.gravity = Gravity.TOP | Gravity.END;
            popupMenu.anchorView = backingView;
            popupMenu.show();
            // Only positions above 0 are applied, so a selected first entry, or no selection at
            // all, leaves setSelection uncalled.
            if (selectedItemPosition > 0) {
                popupMenu.setSelection(selectedItemPosition);
            }
        }
    }
}
