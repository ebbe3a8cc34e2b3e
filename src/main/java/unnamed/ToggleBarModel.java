package unnamed;

import java.util.List;

/**
 * Describes an expandable section with a toggle: the ids of its views, the label's collapsed and
 * expanded texts, the ids of the views faded with the expanded state, and the toggle callback.
 */
public abstract class ToggleBarModel {
    public abstract int expandableId();

    public abstract int descriptionResId();

    public abstract int toggleViewId();

    public abstract int labelId();

    public abstract int anchorViewId();

    public abstract TextContent getCollapsedText();

    public abstract TextContent getExpandedText();

    public abstract List getViewIds();

    public abstract PairListener getToggleState();
}
