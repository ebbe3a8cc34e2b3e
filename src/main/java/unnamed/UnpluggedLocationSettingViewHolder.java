/*
 * View holder for the location setting row, whose ViewSwitcher shows either the prompt (child 0)
 * or the details (child 1). A click on the turn-on button hands the LocationPermissionPresenter a
 * DelayedCommandScheduler for this holder and starts its location check. The scheduler shows
 * details, then later resolves the item's command and returns to the prompt. bindItemWithState
 * must run first, because showDetails, showPrompt and the delayed resolve all read settingsItem.
 */
package unnamed;

import android.view.View;
import android.widget.ViewSwitcher;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

public final class UnpluggedLocationSettingViewHolder extends DisplayItemViewHolder implements View.OnClickListener {
    private final EventBus actionDispatcher;
    private final UnpluggedButton button;
    private final LocationPermissionPresenter locationDialog;
    public final CommandResolver commandResolver;
    /**
     * Stays null until the first bind; the show methods and the delayed resolve dereference it.
     */
    public PrefsFactory8 settingsItem;
    private final ViewSwitcher switcher;

    public UnpluggedLocationSettingViewHolder(View root, ViewHolderFactoryArgs args, ViewHolderController controller, EventBus actionDispatcher, LocationPermissionPresenter locationDialog, CommandResolver commandResolver) {
        super(root, args, controller);
        this.actionDispatcher = actionDispatcher;
        this.locationDialog = locationDialog;
        this.commandResolver = commandResolver;
        ViewSwitcher localSwitcher = (ViewSwitcher) root.findViewById(R.id.location_switcher);
        // The switcher, the button and the inherited subtitle view are all required; a layout
        // missing any of them fails here at construction.
        if (localSwitcher == null) {
            throw new NullPointerException();
        }
        this.switcher = localSwitcher;
        UnpluggedButton localButton = (UnpluggedButton) root.findViewById(R.id.turn_on_location_button);
        if (localButton == null) {
            throw new NullPointerException();
        }
        this.button = localButton;
        this.button.setOnClickListener(this);
        if (this.subtitleView == null) {
            throw new NullPointerException();
        }
    }

    public final void showDetails() {
        PrefsFactory8 entityProfile = this.settingsItem;
        TextContent textContent = null;
        // Bit 0x10 marks the details text as present. Without it, a null text is passed to
        // buildSpanned.
        if ((entityProfile.flags & 0x10) != 0) {
            textContent = entityProfile.detailsText == null ? TextContent.DEFAULT_INSTANCE : entityProfile.detailsText;
        }
        this.subtitleView.setText(FormattedStringUtils.buildSpanned(textContent, null, null, null));
        this.switcher.setDisplayedChild(1);
    }

    public final void showPrompt() {
        PrefsFactory8 entityProfile = this.settingsItem;
        TextContent textContent = null;
        // Bit 2 marks the prompt text as present. Without it, a null text is passed to
        // buildSpanned.
        if ((entityProfile.flags & 2) != 0) {
            textContent = entityProfile.promptText == null ? TextContent.DEFAULT_INSTANCE : entityProfile.promptText;
        }
        this.subtitleView.setText(FormattedStringUtils.buildSpanned(textContent, null, null, null));
        // Child 0 is the prompt state. After switching, a new FlagConfig2 event is posted on the
        // bus.
        this.switcher.setDisplayedChild(0);
        EventBus bus = this.actionDispatcher;
        FlagConfig2 event = new FlagConfig2();
        Object defaultKey = EventBus.defaultKey;
        event.getClass().getSimpleName();
        bus.prepareEvent(event);
        EmptyHolder dispatcher = bus.holder;
        // The event is dispatched under the bus's default key and handed to post wrapped as a
        // task.
        bus.post(TaskWrapper.wrap(new EventDispatcher(bus, defaultKey, event)), false);
    }

    @Override
    public final void onClick(View v) {
        // Clicks on any view other than the button go to the base click handler, and only when
        // that view is clickable.
        if (v != this.button) {
            if (v.isClickable()) {
                this.clickHandler.handleClick(this, v);
            }
            return;
        }
        LocationPermissionPresenter presenter = this.locationDialog;
        final UnpluggedLocationSettingViewHolder self = this;
        // The scheduler is replaced on every click, so the presenter always calls back into this
        // holder.
        presenter.resolver = new DelayedCommandScheduler(self);
        presenter.checkLocation();
    }

    @Override
    public final void bindItemWithState(DisplayItem displayItem, boolean isSelected) {
        super.bindItemWithState(displayItem, isSelected);
        // The base bind runs first. A model of any other type throws, and settingsItem keeps its
        // previous value.
        if (!(displayItem.getModel() instanceof PrefsFactory8)) {
            throw new IllegalStateException("tag of type UnpluggedCurrentLocationSettingItemRenderer is expected");
        }
        this.settingsItem = (PrefsFactory8) displayItem.getModel();
    }
}
