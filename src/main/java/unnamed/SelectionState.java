/*
 * Keeps a set of selected CheckInterestItem objects along with two counts and two text values, and
 * publishes Selections snapshots through selectionsSubject. updateSelection adds or removes one
 * item by its selected flag and publishes nothing. reset empties the set, zeroes both counts,
 * restores both texts to the default instance, and publishes exactly one snapshot.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the state of selectable items and publishes {@link Selections} updates
 * to observers.
 */
public final class SelectionState {
    public int selectedCount = 0;
    public int totalCount = 0;
    public TextContent progressText;
    /**
     * The chained assignment starts both texts as the default instance.
     */
    public TextContent reachedText = progressText = TextContent.DEFAULT_INSTANCE;

    public final bwkf selectionsSubject = new bwjr();
    public final bwkf otherSubject = new bwjx();
    public final Set selectedItems = new HashSet();

    // Clears the selection and publishes the reset state
    public final void reset() {
        selectedItems.clear();
        selectedCount = 0;
        totalCount = 0;

        TextContent defaultTextContent = TextContent.DEFAULT_INSTANCE;
        reachedText = progressText = defaultTextContent;
        Selections requirementsUpdate = Selections.create(progressText, reachedText, selectedCount, totalCount);
        // With both counts at zero, Selections.create reports 1.0 reached and picks reachedText,
        // so the reset snapshot reads as complete.
        selectionsSubject.b(requirementsUpdate);
    }

    /**
     * Adding an item already in the set, or removing one that is absent, leaves the set unchanged.
     */
    public final void updateSelection(CheckInterestItem checkInterestItem) {
        if (checkInterestItem.selected) {
            selectedItems.add(checkInterestItem);
        } else {
            selectedItems.remove(checkInterestItem);
        }
    }
}
