package unnamed;

import android.content.Context;

/**
 * The inputs for creating one menu item, with the item's lifecycle callbacks.
 */
public abstract class MenuItemCreationParamsBase {
    public abstract Context getContext();

    public abstract StateHolder2 getIconResolver();

    /** The elements transformer (subclasses narrow the type); may be null. */
    public abstract Object getElementsTransformer();

    public abstract EventLogger getInteractionLogger();

    public abstract PlaylistItem getMenuItem();

    public abstract MenuControllerHolder getOnItemClick();

    public abstract void onCreated();

    public abstract void onVisible();

    public abstract void onHidden();

    public abstract void onDismissed();
}
