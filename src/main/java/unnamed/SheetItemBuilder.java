/*
 * Builds the immutable item lists shown by the bottom sheet, and finds the tagged view at or above
 * a given view. buildItemsWithActions copies each DisplayItem into its builder and appends view
 * binders to the checked item or to loading items that lack a label. It also gives zero-row items
 * a fixed layout id and flag bit, then builds each item again. filterHiddenItems rebuilds a
 * compound first item without the nested items at hidden indexes. findTaggedAncestor climbs parent
 * views until one carries the item tag.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Contains methods for building lists of {@link DisplayItem}s.
 */
public final class SheetItemBuilder {

  /**
   * Returns the items rebuilt with extra view actions: the item at {@code checkIndex} gets the
   * icon {@code iconResId}, loading items without a label get their own end view actions.
   */
  public static ImmutableList buildItemsWithActions(
      List<DisplayItem> items, int checkIndex, int iconResId) {
    ImmutableList.Builder newItems = new ImmutableList.Builder(4);
    for (int i = 0; i < items.size(); i++) {
      ComponentBuilder newItemBuilder = (items.get(i)).copyAsBuilder();
      // With checkIndex 1 in a three-item list, only item 1 gets the icon, spacing 0 and an
      // accessibility binder built with true; an out-of-range index such as -1 gives no item the
      // icon.
      if (i == checkIndex) {
        ViewBinder[] iconBinders = {new ImageResourceBinder(R.id.listItemEnd, iconResId)};
        // The cast throws ClassCastException for any other builder type, and a null viewActions
        // list throws IllegalStateException; new binders are appended after any the item already
        // had.
        ItemModelBuilder itemBuilder = (ItemModelBuilder) newItemBuilder;
        if(itemBuilder.viewActions == null)
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        itemBuilder.viewActions.addAll(Arrays.asList(iconBinders));
        ViewBinder[] spacingBinders = {new SpacedViewAction(R.id.listItemEnd, 0x00000000)};
        if(itemBuilder.viewActions == null)
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        itemBuilder.viewActions.addAll(Arrays.asList(spacingBinders));
        ViewBinder[] accessibilityBinders = {new AccessibilityDelegateBinder(0x00000000, true)};
        if(itemBuilder.viewActions == null)
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        itemBuilder.viewActions.addAll(Arrays.asList(accessibilityBinders));
      } else if ((((DisplayConfig)newItemBuilder.build()).loading) && (((DisplayConfig)newItemBuilder.build()).labelText == null)) {
        // Reached only for unchecked items whose built model is loading with a null label, since
        // the label is read only when loading is true; these get spacing 4 and an accessibility
        // binder built with false, but no icon.
        ViewBinder[] spacingBinders = {new SpacedViewAction(R.id.listItemEnd, 4)};
        ItemModelBuilder itemBuilder = (ItemModelBuilder) newItemBuilder;
        if(itemBuilder.viewActions == null)
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        itemBuilder.viewActions.addAll(Arrays.asList(spacingBinders));
        ViewBinder[] accessibilityBinders = {new AccessibilityDelegateBinder(0x00000000, false)};
        if(itemBuilder.viewActions == null)
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        itemBuilder.viewActions.addAll(Arrays.asList(accessibilityBinders));
      }
      // Row count is read from the original item, not the rebuilt one, and applies to checked and
      // unchecked items alike; OR-ing keeps flag bits already set.
      if ((items.get(i)).getRowCount() == 0) {
        ItemModelBuilder itemBuilder = (ItemModelBuilder) newItemBuilder;
        itemBuilder.layoutId = 2131624170;
        itemBuilder.buildFlags |= 0x00001000;
      }
      newItems.add(newItemBuilder.build());
    }
    // Only the first size slots of the builder's array are copied, and an empty input returns
    // ImmutableList.of().
    newItems.forceCopy = true;
    Object[] contents = newItems.contents;
    int size = newItems.size;
    return size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, size));
  }

  /** If the first of <code>items</code> is compound, filters out its nested items at <code>hiddenIndexes</code>. */
  public static List filterHiddenItems(List items, List hiddenIndexes) {
    // The list comes back unchanged when there are no hidden indexes or the first item is null or
    // not compound; an empty list throws IndexOutOfBoundsException at get(0).
    if (hiddenIndexes == null || items.get(0) == null
        || !((DisplayItem) items.get(0)).isCompound()) {
      return items;
    }

    DisplayItem dispItem = (DisplayItem) items.get(0);
    HashSet hiddenIndexesSet = new HashSet<>(hiddenIndexes);
    ArrayList filteredNestedItems = new ArrayList();

    // For four nested items and hidden indexes [1, 3], items 0 and 2 are kept; once the index
    // reaches the nested count, the result is built.
    for (int i = 0; dispItem.isCompound(); i++) {
      if (i < dispItem.getNestedItems().size()) {
        if (!hiddenIndexesSet.contains((int)i)) {
          if (dispItem.isCompound()) {
            filteredNestedItems.add((DisplayItem)dispItem.getNestedItems().get(i));
          } else {
            throw new IllegalArgumentException();
          }
        }
      } else {
        // The result holds only this rebuilt first item, marked hidden with a flag bit and the
        // kept nested items; any later items of the input list are not returned.
        ComponentBuilder componentBuilder = dispItem.copyAsBuilder();
        ItemModelBuilder itemBuilder = (ItemModelBuilder) componentBuilder;
        itemBuilder.hidden = true;
        itemBuilder.buildFlags |= 0x00040000;
        itemBuilder.nestedItemsInternal = filteredNestedItems;
        Object[] elements = {componentBuilder.build()};
        for (int index = 0; index <= 0; index++) {
          if (elements[index] == null) {
            throw new NullPointerException(StringConcat.concat(index, "at index "));
          }
        }
        return ImmutableList.copyOf(elements);
      }
    }

    // Reached only if isCompound stops returning true before every nested index is visited.
    throw new IllegalArgumentException();
  }

  /**
   * Returns the view or its closest ancestor that carries the item tag, or null if none is found.
   */
  public static View findTaggedAncestor(View view) {
    // A view that carries the tag is returned itself; the climb ends with null once a parent is
    // not a View, and a null view returns null at once.
    while (view != null && view.getTag(2131429808/*R.id.ypctv_item_key*/) == null) {
      if (view.getParent() instanceof View) {
        view = (View) view.getParent();
      } else {
        view = null;
      }
    }
    return view;
  }


}
