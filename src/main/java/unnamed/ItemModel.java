/*
 * Abstract model of a display item whose subclasses supply every value. It derives a route string
 * from those values and copies them into a LocalScreenInfoBuilder.
 */
package unnamed;

import java.util.List;

public abstract class ItemModel {
    public abstract AppScreen getTitle();
    public abstract CharSequence getDescription();
    public abstract List getItems();
    public abstract ExtensionHolder6 getLayout();
    public abstract boolean isEnabled();
    public abstract boolean isVisible();
    public abstract int getPriority();
    public abstract Class getTargetClass();
    public abstract String getKey();
    public abstract ToolbarStyleInfo getAction();
    public abstract String getName();
    public abstract void reset();

    /**
     * Prefers the name. Otherwise it joins the target class and the description, for example
     * "class a.B/Title". With neither, it returns an empty string.
     */
    public final String getRoute() {
        if (getName() != null) {
            return getName();
        }
        if (getTargetClass() != null) {
            return getTargetClass() + "/" + getDescription();
        }
        return "";
    }

    public final ItemModelSource toModel() {
        LocalScreenInfoBuilder builder = new LocalScreenInfoBuilder();
        builder.appScreen = getTitle();
        builder.title = getDescription();
        builder.displayItems = getItems();
        builder.shouldHideDividers = isEnabled();
        // Each flag write ORs onto the value read here rather than onto the previous write, so the
        // final result is this value | 0xf; starting from 0, it ends as 15.
        byte setFlags = builder.initBits;
        builder.initBits = (byte) (setFlags | 1);
        builder.shouldHideToolbar = isVisible();
        builder.initBits = (byte) (setFlags | 7);
        builder.dragDropInfo = getLayout();
        builder.backgroundColorAttrRes = getPriority();
        builder.initBits = (byte) (setFlags | 0xf);
        builder.displayedDataId = getKey();
        builder.rendererClass = getTargetClass();
        builder.toolbarStyle = getAction();
        builder.internalId = getName();
        // Returns the filled builder itself, not a built object.
        return builder;
    }
}
