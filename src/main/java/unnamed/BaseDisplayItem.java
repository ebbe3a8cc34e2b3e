/*
 * Abstract display item that answers the LiteClickInfoSource queries through final methods built
 * on its abstract getters. Some of these methods return a getter's value directly. Others turn a
 * nullable getter into a boolean presence test. Subclasses supply only the getters and cannot
 * override the final methods, so every answer follows from what those getters return. The shared
 * EMPTY item is built once, at class initialization, through a DisplayConfigBuilder, and no other
 * state is kept here.
 */
package unnamed;

import android.view.View;
import com.google.protobuf.ExtensionLite;

public abstract class BaseDisplayItem implements LiteClickInfoSource {
    /**
     * Built once during class initialization with flags 1 and weight 1. This single instance is
     * shared by every user of EMPTY.
     */
    public static final BaseDisplayItem EMPTY;

    static {
        // EMPTY is whatever concrete item DisplayConfigBuilder.buildItem produces from these two
        // settings. Any other builder fields keep that builder's own defaults.
        DisplayConfigBuilder displayConfigurationBuilder = new DisplayConfigBuilder();
        displayConfigurationBuilder.flags = 1;
        displayConfigurationBuilder.weight = 1;
        EMPTY = displayConfigurationBuilder.buildItem();
    }

    @Override
    public final Payload getPlayerControlInfo() {
        return getPayload();
    }

    @Override
    public final ToggleControl getToggleControlInfo() {
        return getRenderer();
    }

    @Override
    public final Command getNavigationEndpoint() {
        return getCommandExtension();
    }

    @Override
    public final Command getServiceEndpoint() {
        return getRendererExtension();
    }

    @Override
    public final boolean shouldHideDividers() {
        return getConfirmDialogRenderer() != null;
    }

    /**
     * Returns true when clickHandler is non-null and the command extension, the renderer extension
     * or both carry that protobuf extension. A null handler, or both extensions null, gives false.
     * Each getter is read twice, once for the null test and once for the hasExtension lookup.
     * Example: a null command extension and a renderer extension holding the handler give i = 0
     * and i2 = 1, so the result is true.
     */
    @Override
    public final boolean isTrackedBy(ExtensionLite clickHandler) {
        boolean z = false;
        if (clickHandler != null) {
            int i;
            if (getCommandExtension() != null) {
                Command command = getCommandExtension();
                if (command.hasExtension(clickHandler)) {
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            int i2;
            if (getRendererExtension() != null) {
                Command command = getRendererExtension();
                if (command.hasExtension(clickHandler)) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            if (i != 0 || i2 != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean shouldHideToolbar() {
        return getLocalScreenInfo() != null;
    }

    @Override
    public final boolean shouldHideLastDivider() {
        return getLocalScreenInfoCommand() != null;
    }

    @Override
    public final boolean isSelectable() {
        return getMenuRenderer() != null;
    }

    /**
     * Reads the same getter as getNavigationEndpoint, so an item is enabled exactly when it has a
     * navigation endpoint.
     */
    @Override
    public final boolean isEnabled() {
        return getCommandExtension() != null;
    }

    /**
     * Mirrors isEnabled: an item is visible exactly when getServiceEndpoint, which reads the same
     * getter, is non-null.
     */
    @Override
    public final boolean isVisible() {
        return getRendererExtension() != null;
    }

    @Override
    public abstract View.OnClickListener getClickHandler();

    public abstract Payload getPayload();

    public abstract ToggleControl getRenderer();

    @Override
    public abstract ItemModel getLocalScreenInfo();

    @Override
    public abstract ServiceRequestPair getActionMessages();

    @Override
    public abstract Command getLocalScreenInfoCommand();

    public abstract Command getCommandExtension();

    public abstract Command getRendererExtension();

    @Override
    public abstract ConfirmDialog getConfirmDialogRenderer();

    @Override
    public abstract MenuRenderer getMenuRenderer();

    public abstract EntityExtras getLoggingInfo();

    @Override
    public abstract CharSequence getDisplayText();

    public abstract byte[] getSerializedBytes();

    @Override
    public abstract int getActionType();

    @Override
    public abstract int getEndpointType();
}
