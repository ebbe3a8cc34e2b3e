/*
 * Holds, in final fields, the six inputs used to build one menu item: context, icon resolver,
 * elements transformer, interaction logger, item and click holder. They are returned through the
 * base-class getters. equals and hashCode are defined over exactly these six values, so instances
 * built from equal inputs compare and hash alike. The four lifecycle hooks onHidden, onVisible,
 * onDismissed and onCreated do nothing in this class.
 */
package unnamed;

import android.content.Context;

public final class MenuItemCreationParams extends MenuItemCreationParamsBase {
    public final Context context;
    public final StateHolder2 iconResolver;
    /**
     * elementsTransformer and interactionLogger may be null, and equals, hashCode and toString
     * handle that; the other four fields must be non-null or those methods throw
     * NullPointerException.
     */
    public final ElementsTransformer elementsTransformer;
    public final EventLogger interactionLogger;
    public final PlaylistItem menuItem;
    public final MenuControllerHolder onItemClick;

    public MenuItemCreationParams(Context context, StateHolder2 iconResolver, ElementsTransformer elementsTransformer, EventLogger interactionLogger, PlaylistItem menuItem, MenuControllerHolder onItemClick) {
        this.context = context;
        this.iconResolver = iconResolver;
        this.elementsTransformer = elementsTransformer;
        this.interactionLogger = interactionLogger;
        this.menuItem = menuItem;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Context getContext() {
		return context;
	}

    @Override
	public final EventLogger getInteractionLogger() {
        return interactionLogger;
    }

    @Override
	public final PlaylistItem getMenuItem() {
        return menuItem;
    }

    @Override
	public final ElementsTransformer getElementsTransformer() {
        return elementsTransformer;
    }

    @Override
	public final StateHolder2 getIconResolver() {
        return iconResolver;
    }

    @Override
	public final boolean equals(Object o) {
        boolean equal = true;
        if (o != this) {
            if (o instanceof MenuItemCreationParamsBase) {
                MenuItemCreationParamsBase other = (MenuItemCreationParamsBase) o;
                if (context.equals(other.getContext()) && iconResolver.equals(other.getIconResolver())) {
                    other.onVisible();
                    other.onCreated();
                    other.onDismissed();
                    other.onHidden();
                    ElementsTransformer elementsTransformer = this.elementsTransformer;
                    if (elementsTransformer == null ? other.getElementsTransformer() == null : elementsTransformer.equals(other.getElementsTransformer())) {
                        EventLogger interactionLogger = this.interactionLogger;
                        if ((interactionLogger == null ? other.getInteractionLogger() == null : interactionLogger.equals(other.getInteractionLogger()))
                                && menuItem.equals(other.getMenuItem()) && onItemClick.equals(other.getOnItemClick())) {
                            return equal;
                        }
                    }
                }
            }
            // Reached when any check above fails; equal stays true only for the same object or a
            // full match of all six values.
            equal = false;
        }
        return equal;
    }

    @Override
	public final MenuControllerHolder getOnItemClick() {
        return onItemClick;
    }

    @Override
	public final void onHidden() {
    }

    @Override
	public final void onVisible() {
    }

    @Override
	public final int hashCode() {
        // Folds each field with XOR and multiply-by-1000003; the fixed constants mixed in are
        // identical for every instance, and a null transformer or logger contributes 0, matching
        // equals, which treats two nulls as equal.
        int hashCode = (context.hashCode() ^ 0xf4243) * 1000003 ^ iconResolver.hashCode();
        ElementsTransformer elementsTransformer = this.elementsTransformer;
        int hashCode2 = (((hashCode * -721379959 ^ 0x4cf) * 1000003 ^ 0x4cf) * -721379959 ^ (elementsTransformer == null ? 0 : elementsTransformer.hashCode())) * 1000003;
        EventLogger interactionLogger = this.interactionLogger;
        return ((hashCode2 ^ (interactionLogger != null ? interactionLogger.hashCode() : 0)) * 1000003 ^ menuItem.hashCode()) * 1000003 ^ onItemClick.hashCode();
    }

    @Override
	public final void onDismissed() {
    }

    @Override
	public final void onCreated() {
    }

    @Override
	public final String toString() {
        MenuControllerHolder onItemClick = this.onItemClick;
        PlaylistItem menuItem = this.menuItem;
        EventLogger interactionLogger = this.interactionLogger;
        ElementsTransformer elementsTransformer = this.elementsTransformer;
        StateHolder2 iconResolver = this.iconResolver;
        // The nullable transformer and logger go through string concatenation, which prints "null"
        // rather than throwing; the other fields call toString directly.
        return "MenuItemCreationParams{context=" + context.toString() + ", iconResolver=" + iconResolver.toString()
                + ", iconTintColorId=null, shouldUseMultiLineBottomsheetItems=true, shouldApplyBuenosAiresStyle=true, entityStore=null, elementsTransformer="
                + elementsTransformer + ", interactionLogger=" + interactionLogger + ", menuItem=" + menuItem.toString() + ", onItemClick=" + onItemClick.toString() + "}";
    }
}
