/*
 * Immutable value object holding everything a clickable item carries: text, endpoint commands,
 * tracking bytes, dialogs, menu, toggle, payload and click listener. It implements
 * BaseDisplayItem's getters, several of which expose a field under a different name. It also
 * supplies equals, hashCode and toString over all fifteen fields. equals reads the other side only
 * through BaseDisplayItem getters, so it can compare against any implementation, and hashCode
 * mixes the same fields so equal objects hash alike.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

final class LiteClickInfo extends BaseDisplayItem {
    public final CharSequence displayText;
    /**
     * Endpoint kind code. toString names 1 NONE, 2 NAVIGATION, 3 SERVICE and 4 SERVICE_NAVIGATION,
     * and prints null for anything else.
     */
    public final int endpointType;
    /**
     * Exposed through getCommandExtension rather than a getter of its own name.
     */
    public final Command navigationEndpoint;
    /**
     * Exposed through getRendererExtension.
     */
    public final Command serviceEndpoint;
    public final Command localScreenInfoCommand;
    /**
     * Holds the caller's array as passed. getSerializedBytes returns this same reference, and
     * equality and hashing use its contents.
     */
    public final byte[] trackingParams;
    public final MenuRenderer menuRenderer;
    public final ConfirmDialog confirmDialogRenderer;
    /**
     * Exposed through getLoggingInfo.
     */
    public final EntityExtras couponCodeDialogRenderer;
    public final ItemModel localScreenInfo;
    /**
     * Exposed through getRenderer.
     */
    public final ToggleControl toggleControlInfo;
    public final ServiceRequestPair actionMessages;
    /**
     * Action kind code. toString names 1 NONE, 2 HIDE, 3 DISMISS and 4 LIBRARY, and prints null
     * otherwise.
     */
    public final int actionType;
    /**
     * Exposed through getPayload.
     */
    public final Payload playerControlInfo;
    /**
     * Included in equals and hashCode. Two items with different listener objects are therefore
     * unequal unless the listener's class defines its own equality beyond identity.
     */
    public final View.OnClickListener clickHandler;

    /**
     * Stores every argument as given, with no null checks or copies. Any field may be null, and
     * equals, hashCode and toString handle null for each object field.
     */
    public LiteClickInfo(CharSequence charSequence, int i, Command command, Command command2, Command command3, byte[] bArr, MenuRenderer menuRenderer, ConfirmDialog confirmDialog, EntityExtras entityExtras, ItemModel localScreenInfo2, ToggleControl toggleControlInfo2, ServiceRequestPair serviceRequestPair, int i2, Payload payload, View.OnClickListener onClickListener) {
        this.displayText = charSequence;
        this.endpointType = i;
        this.navigationEndpoint = command;
        this.serviceEndpoint = command2;
        this.localScreenInfoCommand = command3;
        this.trackingParams = bArr;
        this.menuRenderer = menuRenderer;
        this.confirmDialogRenderer = confirmDialog;
        this.couponCodeDialogRenderer = entityExtras;
        this.localScreenInfo = localScreenInfo2;
        this.toggleControlInfo = toggleControlInfo2;
        this.actionMessages = serviceRequestPair;
        this.actionType = i2;
        this.playerControlInfo = payload;
        this.clickHandler = onClickListener;
    }

    /**
     * Each getter below returns its field unchanged, so callers see the same references passed to
     * the constructor.
     */
    @Override // unnamed.BaseDisplayItem
    public final View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    @Override // unnamed.BaseDisplayItem
    public final Payload getPayload() {
        return this.playerControlInfo;
    }

    @Override // unnamed.BaseDisplayItem
    public final ToggleControl getRenderer() {
        return this.toggleControlInfo;
    }

    @Override // unnamed.BaseDisplayItem
    public final ItemModel getLocalScreenInfo() {
        return this.localScreenInfo;
    }

    @Override // unnamed.BaseDisplayItem
    public final ServiceRequestPair getActionMessages() {
        return this.actionMessages;
    }

    @Override // unnamed.BaseDisplayItem
    public final Command getLocalScreenInfoCommand() {
        return this.localScreenInfoCommand;
    }

    /**
     * Returns navigationEndpoint; equals pairs this getter with that field on the other item.
     */
    @Override // unnamed.BaseDisplayItem
    public final Command getCommandExtension() {
        return this.navigationEndpoint;
    }

    /**
     * Returns serviceEndpoint; equals compares it against the other item's getRendererExtension.
     */
    @Override // unnamed.BaseDisplayItem
    public final Command getRendererExtension() {
        return this.serviceEndpoint;
    }

    @Override // unnamed.BaseDisplayItem
    public final ConfirmDialog getConfirmDialogRenderer() {
        return this.confirmDialogRenderer;
    }

    @Override // unnamed.BaseDisplayItem
    public final MenuRenderer getMenuRenderer() {
        return this.menuRenderer;
    }

    /**
     * Returns couponCodeDialogRenderer.
     */
    @Override // unnamed.BaseDisplayItem
    public final EntityExtras getLoggingInfo() {
        return this.couponCodeDialogRenderer;
    }

    @Override // unnamed.BaseDisplayItem
    public final CharSequence getDisplayText() {
        return this.displayText;
    }

    /**
     * Returns the stored array, not a copy, so changing its bytes changes what equals and hashCode
     * see.
     */
    @Override // unnamed.BaseDisplayItem
    public final byte[] getSerializedBytes() {
        return this.trackingParams;
    }

    @Override // unnamed.BaseDisplayItem
    public final int getActionType() {
        return this.actionType;
    }

    @Override // unnamed.BaseDisplayItem
    public final int getEndpointType() {
        return this.endpointType;
    }

    /**
     * Compares field by field against any BaseDisplayItem and stops at the first mismatch. Object
     * fields match when both are null or equals holds; the two codes match by plain integer
     * comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        byte[] bArr;
        if (obj == this) {
            return true;
        }
        // Anything that is not a BaseDisplayItem, including null, falls through to false.
        if (obj instanceof BaseDisplayItem) {
            BaseDisplayItem baseDisplayItem = (BaseDisplayItem) obj;
            CharSequence charSequence = this.displayText;
            boolean equals = charSequence == null ? baseDisplayItem.getDisplayText() == null : charSequence.equals(baseDisplayItem.getDisplayText());
            int i = this.endpointType;
            // The zero branch gives the same outcome as a direct comparison: both sides must hold
            // the same code.
            if (equals && (i == 0 ? baseDisplayItem.getEndpointType() == 0 : i == baseDisplayItem.getEndpointType())) {
                Command command = this.navigationEndpoint;
                if (command == null ? baseDisplayItem.getCommandExtension() == null : command.equals(baseDisplayItem.getCommandExtension())) {
                    Command command2 = this.serviceEndpoint;
                    if (command2 == null ? baseDisplayItem.getRendererExtension() == null : command2.equals(baseDisplayItem.getRendererExtension())) {
                        Command command3 = this.localScreenInfoCommand;
                        if (command3 == null ? baseDisplayItem.getLocalScreenInfoCommand() == null : command3.equals(baseDisplayItem.getLocalScreenInfoCommand())) {
                            // A LiteClickInfo's array is read straight from its field. Other items
                            // go through getSerializedBytes, which for this class returns that
                            // same field.
                            if (baseDisplayItem instanceof LiteClickInfo) {
                                bArr = ((LiteClickInfo) baseDisplayItem).trackingParams;
                            } else {
                                bArr = baseDisplayItem.getSerializedBytes();
                            }
                            // Arrays.equals compares contents and treats two null arrays as equal,
                            // so separate arrays with identical bytes match.
                            if (Arrays.equals(this.trackingParams, bArr)) {
                                MenuRenderer menuRenderer2 = this.menuRenderer;
                                if (menuRenderer2 == null ? baseDisplayItem.getMenuRenderer() == null : menuRenderer2.equals(baseDisplayItem.getMenuRenderer())) {
                                    ConfirmDialog confirmDialog = this.confirmDialogRenderer;
                                    if (confirmDialog == null ? baseDisplayItem.getConfirmDialogRenderer() == null : confirmDialog.equals(baseDisplayItem.getConfirmDialogRenderer())) {
                                        EntityExtras entityExtras = this.couponCodeDialogRenderer;
                                        if (entityExtras == null ? baseDisplayItem.getLoggingInfo() == null : entityExtras.equals(baseDisplayItem.getLoggingInfo())) {
                                            ItemModel localScreenInfo2 = this.localScreenInfo;
                                            if (localScreenInfo2 == null ? baseDisplayItem.getLocalScreenInfo() == null : localScreenInfo2.equals(baseDisplayItem.getLocalScreenInfo())) {
                                                ToggleControl toggleControlInfo2 = this.toggleControlInfo;
                                                if (toggleControlInfo2 == null ? baseDisplayItem.getRenderer() == null : toggleControlInfo2.equals(baseDisplayItem.getRenderer())) {
                                                    ServiceRequestPair serviceRequestPair = this.actionMessages;
                                                    if (serviceRequestPair == null ? baseDisplayItem.getActionMessages() == null : serviceRequestPair.equals(baseDisplayItem.getActionMessages())) {
                                                        int i2 = this.actionType;
                                                        // From here the chain returns false early instead of
                                                        // nesting further; the matching rules stay the same.
                                                        if (!(i2 == 0 ? baseDisplayItem.getActionType() == 0 : i2 == baseDisplayItem.getActionType())) {
                                                            return false;
                                                        }
                                                        Payload payload = this.playerControlInfo;
                                                        if (payload == null) {
                                                            if (baseDisplayItem.getPayload() != null) {
                                                                return false;
                                                            }
                                                        } else if (!payload.equals(baseDisplayItem.getPayload())) {
                                                            return false;
                                                        }
                                                        View.OnClickListener onClickListener = this.clickHandler;
                                                        if (onClickListener == null) {
                                                            if (baseDisplayItem.getClickHandler() != null) {
                                                                return false;
                                                            }
                                                        } else if (!onClickListener.equals(baseDisplayItem.getClickHandler())) {
                                                            return false;
                                                        }
                                                        // All fifteen fields matched.
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts from 1000003. For each field, in the order equals checks them, it XORs in the field's
     * hash, using 0 for null, and multiplies by 1000003, letting int overflow wrap. Because it
     * covers exactly the fields equals compares, equal items hash alike. In the first step, for
     * example, a null displayText gives (0 ^ 1000003) * 1000003 before the endpoint code is mixed
     * in.
     */
    @Override
    public final int hashCode() {
        CharSequence charSequence = this.displayText;
        int i = 0;
        int hashCode = charSequence == null ? 0 : charSequence.hashCode();
        int i2 = this.endpointType;
        // Zero stays zero, so the code is mixed in as its raw value.
        if (i2 == 0) {
            i2 = 0;
        }
        int hashCode2 = (((hashCode ^ 1000003) * 1000003) ^ i2) * 1000003;
        Command command = this.navigationEndpoint;
        int hashCode3 = (hashCode2 ^ (command == null ? 0 : command.hashCode())) * 1000003;
        Command command2 = this.serviceEndpoint;
        int hashCode4 = (hashCode3 ^ (command2 == null ? 0 : command2.hashCode())) * 1000003;
        Command command3 = this.localScreenInfoCommand;
        // trackingParams goes through Arrays.hashCode so the hash follows the byte contents,
        // matching Arrays.equals in equals; a null array hashes to 0.
        int hashCode5 = (((hashCode4 ^ (command3 == null ? 0 : command3.hashCode())) * 1000003) ^ Arrays.hashCode(this.trackingParams)) * 1000003;
        MenuRenderer menuRenderer2 = this.menuRenderer;
        int hashCode6 = (hashCode5 ^ (menuRenderer2 == null ? 0 : menuRenderer2.hashCode())) * 1000003;
        ConfirmDialog confirmDialog = this.confirmDialogRenderer;
        int hashCode7 = (hashCode6 ^ (confirmDialog == null ? 0 : confirmDialog.hashCode())) * 1000003;
        EntityExtras entityExtras = this.couponCodeDialogRenderer;
        int hashCode8 = (hashCode7 ^ (entityExtras == null ? 0 : entityExtras.hashCode())) * 1000003;
        ItemModel itemModel = this.localScreenInfo;
        int hashCode9 = (hashCode8 ^ (itemModel == null ? 0 : itemModel.hashCode())) * 1000003;
        ToggleControl toggleControl = this.toggleControlInfo;
        int hashCode10 = (hashCode9 ^ (toggleControl == null ? 0 : toggleControl.hashCode())) * 1000003;
        ServiceRequestPair serviceRequestPair = this.actionMessages;
        int hashCode11 = (hashCode10 ^ (serviceRequestPair == null ? 0 : serviceRequestPair.hashCode())) * 1000003;
        int i3 = this.actionType;
        if (i3 == 0) {
            i3 = 0;
        }
        int hashCode12 = (hashCode11 ^ i3) * 1000003;
        Payload payload = this.playerControlInfo;
        int hashCode13 = (hashCode12 ^ (payload == null ? 0 : payload.hashCode())) * 1000003;
        View.OnClickListener onClickListener = this.clickHandler;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        }
        // The last field is XORed in without a final multiply.
        return hashCode13 ^ i;
    }

    /**
     * Renders every field as name=value. The two codes become their names, and the byte array
     * becomes its element list via Arrays.toString. Null object fields print as null.
     */
    @Override
    public final String toString() {
        String str;
        CharSequence charSequence = this.displayText;
        int i = this.endpointType;
        String valueOf = String.valueOf(charSequence);
        // Codes outside 1 to 4 print as the text null, the same as a null field would.
        if (i == 1) {
            str = "NONE";
        } else if (i == 2) {
            str = "NAVIGATION";
        } else if (i == 3) {
            str = "SERVICE";
        } else if (i != 4) {
            str = "null";
        } else {
            str = "SERVICE_NAVIGATION";
        }
        Command command = this.navigationEndpoint;
        Command command2 = this.serviceEndpoint;
        Command command3 = this.localScreenInfoCommand;
        String arrays2 = Arrays.toString(this.trackingParams);
        MenuRenderer menuRenderer2 = this.menuRenderer;
        ConfirmDialog confirmDialog = this.confirmDialogRenderer;
        EntityExtras entityExtras = this.couponCodeDialogRenderer;
        ItemModel itemModel = this.localScreenInfo;
        ToggleControl toggleControl = this.toggleControlInfo;
        ServiceRequestPair serviceRequestPair = this.actionMessages;
        int i2 = this.actionType;
        String valueOf2 = String.valueOf(command);
        String valueOf3 = String.valueOf(command2);
        String valueOf4 = String.valueOf(command3);
        String valueOf5 = String.valueOf(menuRenderer2);
        String valueOf6 = String.valueOf(confirmDialog);
        String valueOf7 = String.valueOf(entityExtras);
        String valueOf8 = String.valueOf(itemModel);
        String valueOf9 = String.valueOf(toggleControl);
        String valueOf10 = String.valueOf(serviceRequestPair);
        String str2;
        if (i2 == 1) {
            str2 = "NONE";
        } else if (i2 == 2) {
            str2 = "HIDE";
        } else if (i2 == 3) {
            str2 = "DISMISS";
        } else if (i2 != 4) {
            str2 = "null";
        } else {
            str2 = "LIBRARY";
        }
        Payload payload = this.playerControlInfo;
        View.OnClickListener onClickListener = this.clickHandler;
        StringBuilder sb = new StringBuilder();
        sb.append("LiteClickInfo{displayText=");
        sb.append(valueOf);
        sb.append(", endpointType=");
        sb.append(str);
        sb.append(", navigationEndpoint=");
        sb.append(valueOf2);
        sb.append(", serviceEndpoint=");
        sb.append(valueOf3);
        sb.append(", localScreenInfoCommand=");
        sb.append(valueOf4);
        sb.append(", trackingParams=");
        sb.append(arrays2);
        sb.append(", menuRenderer=");
        sb.append(valueOf5);
        sb.append(", confirmDialogRenderer=");
        sb.append(valueOf6);
        sb.append(", couponCodeDialogRenderer=");
        sb.append(valueOf7);
        sb.append(", localScreenInfo=");
        sb.append(valueOf8);
        sb.append(", toggleControlInfo=");
        sb.append(valueOf9);
        sb.append(", actionMessages=");
        sb.append(valueOf10);
        sb.append(", actionType=");
        sb.append(str2);
        sb.append(", playerControlInfo=");
        // Payload and listener are appended directly; StringBuilder prints null when either is
        // absent.
        sb.append(payload);
        sb.append(", clickHandler=");
        sb.append(onClickListener);
        sb.append("}");
        return sb.toString();
    }
}
