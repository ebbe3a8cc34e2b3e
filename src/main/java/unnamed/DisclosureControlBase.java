package unnamed;

/**
 * A disclosure control's values: the view ids, the collapsed and expanded texts and the toggle
 * callback, plus the lifecycle hooks.
 */
public abstract class DisclosureControlBase {
    public abstract ItemList getDisclosureViewIds();

    public abstract TextContent getCollapsedText();

    public abstract TextContent getExpandedText();

    public abstract PairListener getOnToggled();

    public abstract void onEnter();

    public abstract void onExit();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onRefresh();
}
