/*
 * Mutable holder for the fifteen values of a LiteClickInfo. One constructor reads them from an
 * existing item; buildItem passes them, possibly changed, to a new LiteClickInfo.
 */
package unnamed;

import android.view.View;

public final class DisplayConfigBuilder extends ItemFactory {
    public CharSequence title;
    public int weight;
    public Command primaryText;
    public Command secondaryText;
    public Command tertiaryText;
    public byte[] imageData;
    public MenuRenderer actionHandler;
    public ConfirmDialog icon;
    public EntityExtras thumbnail;
    public ItemModel eventHandler;
    public ToggleControl selectionState;
    public ServiceRequestPair accessibilityInfo;
    public int flags;
    public Payload layoutConfig;
    public View.OnClickListener clickListener;

    public DisplayConfigBuilder(BaseDisplayItem item) {
        // The item must be a LiteClickInfo, or this cast throws ClassCastException. Only
        // references are copied, so imageData shares its array with the source item.
        LiteClickInfo source = (LiteClickInfo) item;
        this.title = source.displayText;
        this.weight = source.endpointType;
        this.primaryText = source.navigationEndpoint;
        this.secondaryText = source.serviceEndpoint;
        this.tertiaryText = source.localScreenInfoCommand;
        this.imageData = source.trackingParams;
        this.actionHandler = source.menuRenderer;
        this.icon = source.confirmDialogRenderer;
        this.thumbnail = source.couponCodeDialogRenderer;
        this.eventHandler = source.localScreenInfo;
        this.selectionState = source.toggleControlInfo;
        this.accessibilityInfo = source.actionMessages;
        this.flags = source.actionType;
        this.layoutConfig = source.playerControlInfo;
        this.clickListener = source.clickHandler;
    }

    @Override
    public final BaseDisplayItem buildItem() {
        // Arguments follow LiteClickInfo's constructor order. Fields left unset after the no-arg
        // constructor go in as null or 0.
        return new LiteClickInfo(this.title, this.weight, this.primaryText, this.secondaryText, this.tertiaryText, this.imageData, this.actionHandler, this.icon, this.thumbnail, this.eventHandler, this.selectionState, this.accessibilityInfo, this.flags, this.layoutConfig, this.clickListener);
    }

    public DisplayConfigBuilder() {
        // Passes 0 to ItemFactory and leaves every field at its default.
        super(0);
    }
}
