/*
 * Static helpers that read DisplayItem lists to choose layout codes, reshape and filter lists, map
 * a position to an item, and pick and configure a RecyclerView layout manager. Compound items
 * carry a display style and nested items, and nearly every helper checks isCompound before reading
 * them and throws IllegalArgumentException when that check fails. createLayoutManager finds a list
 * style through findPrimaryHeaderItem and findSecondNestedItem, or from a lone compound item. It
 * then hands that style to configureLayoutManager, which attaches and tunes the recycler's
 * manager. The only shared state is the static logger, used when no items are given.
 */
package unnamed;

import com.google.common.collect.Iterables;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;

import com.google.android.apps.youtube.unplugged.widget.logging.LoggingFlexboxLayoutManager;
import com.google.android.apps.youtube.unplugged.widget.logging.LoggingGridLayoutManager;
import com.google.android.apps.youtube.unplugged.widget.logging.LoggingStaggeredGridLayoutManager;
import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;
import com.google.android.apps.youtube.unplugged.widget.logging.RecyclerViewPagerLoggingLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

public final class DisplayItemUtil {
    /**
     * Written to only by createLayoutManager, when it is called with a null item list.
     */
    private static final batd logger = batd.c();

    /**
     * Returns a layout code for state 0, 1 or 2; any other state throws IllegalArgumentException.
     * States 0 and 1 read getSize and state 2 reads getColumnCount, and any value other than -1 is
     * returned as is. Otherwise the code comes from the display style and then from the model, or
     * from the item itself when the model is null. Example: getSize() returns -1, the item is not
     * compound and its model is a FrameStyle, so the result is GRID_CHANNEL's code, 4.
     */
    public static int resolveOrientation(DisplayItem toResolve, int state) {
        Object obj = toResolve;
        boolean validState;
        switch (state) {
            case 0:
            case 1:
            case 2:
                validState = true;
                break;
            default:
                validState = false;
                break;
        }
        if (!validState) {
            throw new IllegalArgumentException();
        }
        int columnCount;
        switch (state) {
            case 0:
            case 1:
                columnCount = toResolve.getSize();
                break;
            default:
                columnCount = toResolve.getColumnCount();
                break;
        }
        if (columnCount != -1) {
            return columnCount;
        }
        // Only compound items with display style 15 or 13 return DEFAULT's code, 1, at this point.
        // Other styles fall through to the model checks.
        if (toResolve.isCompound()) {
            if (!toResolve.isCompound()) {
                throw new IllegalArgumentException();
            }
            int style = toResolve.getDisplayStyle().style;
            if (style == 15 || style == 13) {
                return ItemLayoutStyle.DEFAULT.layoutCode;
            }
        }
        // obj starts as the item itself, so a null model means the instanceof tests run on the
        // DisplayItem.
        Object model2 = toResolve.getModel();
        if (model2 != null) {
            obj = model2;
        }
        if (obj instanceof FrameStyle) {
            return ItemLayoutStyle.GRID_CHANNEL.layoutCode;
        }
        // A Screen whose mapped code is 3 gets PORTRAIT_ITEM_PORTRAIT_ORIENTATION's code, 3. Any
        // other Screen drops to the FULL_WIDTH fallback.
        if (obj instanceof Screen) {
            int renderer = KnownCodeMapper.mapKnownCode(((Screen) obj).m);
            if (renderer != 0 && renderer == 3) {
                return ItemLayoutStyle.PORTRAIT_ITEM_PORTRAIT_ORIENTATION.layoutCode;
            }
        } else if (obj instanceof BasePackageRenderer) {
            return ItemLayoutStyle.BASE_PACKAGE.layoutCode;
        } else {
            if (obj instanceof Catalog) {
                return ItemLayoutStyle.FULL_WIDTH.layoutCode;
            }
        }
        return ItemLayoutStyle.FULL_WIDTH.layoutCode;
    }

    /**
     * The list style comes from the second nested item of the first style-14 header, when that
     * header is a carousel. Otherwise it comes from the only item of a one-item list when that
     * item is compound. With a style, the recycler's layout manager is read after configuration,
     * so for style 22, where nothing is created, it holds whatever was there before.
     */
    public static RecyclerView.LayoutManager createLayoutManager(InteractionLogger interactionLogger, ByteSource3 margin, RecyclerView recyclerView, List<DisplayItem> items, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        ListStyle listStyle = null;
        boolean foundInHeader = false;
        // A header found by findPrimaryHeaderItem has style 14, which isCarouselItem accepts, so
        // findSecondNestedItem goes on to index 1 of its nested list.
        DisplayItem findPrimaryHeaderItem = findPrimaryHeaderItem(items);
        if (findPrimaryHeaderItem != null) {
            if (!findPrimaryHeaderItem.isCompound()) {
                throw new IllegalArgumentException();
            }
            DisplayItem findSecondNestedItem = findSecondNestedItem(findPrimaryHeaderItem);
            if (findSecondNestedItem != null) {
                if (!findSecondNestedItem.isCompound()) {
                    throw new IllegalArgumentException();
                }
                if (!findSecondNestedItem.isCompound()) {
                    throw new IllegalArgumentException();
                }
                listStyle = findSecondNestedItem.getDisplayStyle();
                foundInHeader = true;
            }
        }
        // Checked only when the header path yielded no style. A null or empty list, a list of two
        // or more items, or a single null or non-compound entry leaves listStyle null.
        if (!foundInHeader && items != null && items.size() == 1 && items.get(0) != null && ((DisplayItem) items.get(0)).isCompound()) {
            DisplayItem displayItem = (DisplayItem) items.get(0);
            if (displayItem.isCompound()) {
                listStyle = displayItem.getDisplayStyle();
            } else {
                throw new IllegalArgumentException();
            }
        }
        RecyclerView.LayoutManager layoutManager;
        if (listStyle != null) {
            configureLayoutManager(recyclerView, listStyle, spanSizeLookup, margin, interactionLogger);
            layoutManager = recyclerView.getLayoutManager();
        } else {
            // With no style found, the result is a new vertical LinearLayoutManager that is
            // returned but not attached to the recycler here. A null list also logs an error
            // first, while a non-null list logs nothing.
            if (items == null) {
                ((basz) ((basz) logger.e()).j("com/google/android/apps/youtube/unplugged/displayitem/DisplayItemUtil", "createLayoutManagerForDisplayItems", 491, "DisplayItemUtil.java")).q("Trying to create a LayoutManager with no display items. Display items may not have been set for the fragment yet. Assuming vertical LinearLayout.");
            }
            layoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
        }
        return layoutManager;
    }

    /**
     * Walks every item except the last, subtracting each non-null metadata viewWidth from position
     * until position falls inside one; items with null metadata consume nothing. Returns the index
     * and the negated remaining offset. Example: with widths 3, 4 and 5 and position 5, 5 is not
     * below 3, so position becomes 2; 2 is below 4, so the result is (1, -2). An empty list gives
     * (0, 0), and a position past every checked width ends at the last index.
     */
    public static Pair<Integer, Integer> findItemPosition(List<DisplayItem> items, int position) {
        if (items.isEmpty()) {
            Integer zero = 0;
            return Pair.create(zero, zero);
        }
        int i = 0;
        for (; i < items.size() - 1; i++) {
            EpgAiringData metadata = ((DisplayItem) items.get(i)).getMetadata();
            if (metadata != null) {
                int viewWidth = metadata.viewWidth;
                if (position < viewWidth) {
                    break;
                }
                position -= viewWidth;
            }
        }
        return Pair.create(i, -position);
    }

    /**
     * Returns the first non-null compound item, in list order, whose display style is 14. A null
     * list or no match gives null.
     */
    public static DisplayItem findPrimaryHeaderItem(List<DisplayItem> list) {
        if (list != null) {
            for (DisplayItem displayItem : list) {
                if (displayItem != null && displayItem.isCompound()) {
                    if (!displayItem.isCompound()) {
                        throw new IllegalArgumentException();
                    } else if (displayItem.getDisplayStyle().style == 14) {
                        return displayItem;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only carousel items qualify. Returns the nested item at index 1 when it is compound, and
     * null otherwise. A nested list with fewer than two entries returns null.
     */
    public static DisplayItem findSecondNestedItem(DisplayItem displayItem) {
        if (!isCarouselItem(displayItem)) {
            return null;
        }
        if (!displayItem.isCompound()) {
            throw new IllegalArgumentException();
        } else if (displayItem.isCompound()) {
            displayItem.getNestedItems();
            if (!displayItem.isCompound()) {
                throw new IllegalArgumentException();
            } else if (displayItem.getNestedItems().size() < 2) {
                return null;
            } else {
                if (displayItem.isCompound()) {
                    displayItem = (DisplayItem) displayItem.getNestedItems().get(1);
                    return (displayItem == null || !displayItem.isCompound()) ? null : displayItem;
                } else {
                    throw new IllegalArgumentException();
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Copies the array elements into a new ArrayList in order, nulls included. A null array throws
     * NullPointerException.
     */
    public static List<Object> toList(Object[] items) {
        List<Object> arrayList = new ArrayList();
        for (Object add : items) {
            arrayList.add(add);
        }
        return arrayList;
    }

    /**
     * Keeps, in input order, the items whose getItemType is 1, 2 or 4; filterThreeColumnItems also
     * keeps type 1. A null element throws NullPointerException.
     */
    public static List<DisplayItem> filterSingleSpanItems(List<DisplayItem> displayItems) {
        List<DisplayItem> arrayList = new ArrayList();
        for (DisplayItem displayItem : displayItems) {
            switch (displayItem.getItemType()) {
                case 1:
                case 2:
                case 4:
                    arrayList.add(displayItem);
                    break;
                default:
                    break;
            }
        }
        return arrayList;
    }


    /**
     * Keeps, in input order, the items whose getItemType is 1 or 3, and drops every other type.
     */
    public static List<DisplayItem> filterThreeColumnItems(List<DisplayItem> displayItems) {
        List<DisplayItem> arrayList = new ArrayList();
        for (DisplayItem displayItem : displayItems) {
            switch (displayItem.getItemType()) {
                case 1:
                case 3:
                    arrayList.add(displayItem);
                    break;
                default:
                    break;
            }
        }
        return arrayList;
    }


    /**
     * Returns a new list that keeps null, non-compound and non-special items in place and expands
     * the items for which isLayoutSpecial is true. A special item that isCarouselItem accepts
     * contributes one item drawn from its nested items. Any other special item contributes all of
     * its nested items, in order. The input list is not modified.
     */
    public static List<DisplayItem> flattenItems(List<DisplayItem> inProvider) {
        List<DisplayItem> out;
        DisplayItem displayItem;
        List<DisplayItem> arrayList = new ArrayList();
        for (DisplayItem displayItem2 : inProvider) {
            if (displayItem2 == null || !displayItem2.isCompound()) {
                arrayList.add(displayItem2);
            } else if (displayItem2.isLayoutSpecial()) {
                if (displayItem2.isCompound()) {
                    // Takes nested item 0, and if its display style is not 13, descends once more
                    // to that item's own nested item 0. Example: a child with style 13 is added
                    // itself, while a child with style 12 causes its first nested item to be added
                    // instead.
                    if (isCarouselItem(displayItem2)) {
                        out = new ArrayList();
                        if (!isCarouselItem(displayItem2)) {
                            displayItem = null;
                        } else if (displayItem2.isCompound()) {
                            displayItem = (DisplayItem) displayItem2.getNestedItems().get(0);
                            if (!displayItem.isCompound()) {
                                throw new IllegalArgumentException();
                            } else if (displayItem.isCompound()) {
                                if (displayItem.getDisplayStyle().style != 13) {
                                    if (displayItem.isCompound()) {
                                        displayItem = (DisplayItem) displayItem.getNestedItems().get(0);
                                        if (displayItem != null && !displayItem.isCompound()) {
                                            throw new IllegalArgumentException();
                                        }
                                    } else {
                                        throw new IllegalArgumentException();
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException();
                            }
                        } else {
                            throw new IllegalArgumentException();
                        }
                        // getClass() throws NullPointerException when the chosen item is null, and
                        // a non-compound choice throws IllegalArgumentException, so this branch
                        // only ever adds a compound item.
                        displayItem.getClass();
                        if (displayItem.isCompound()) {
                            out.add(displayItem);
                        } else {
                            throw new IllegalArgumentException();
                        }
                    } else if (displayItem2.isCompound()) {
                        out = displayItem2.getNestedItems();
                    } else {
                        throw new IllegalArgumentException();
                    }
                    arrayList.addAll(out);
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                arrayList.add(displayItem2);
            }
        }
        return arrayList;
    }

    /**
     * Attaches a layout manager only when the recycler has none and the style is not 22, then
     * adjusts padding, height, orientation and span lookup by style. A style that either switch
     * does not list throws IllegalArgumentException naming it via ListTypeNames. Style 3, for
     * instance, has no creation case, so it throws when no manager is set but passes when one is.
     */
    public static void configureLayoutManager(RecyclerView recyclerView, ListStyle listStyle, GridLayoutManager.SpanSizeLookup spanSizeLookup, ByteSource3 margin, InteractionLogger interactionLoggerMaybe) {
        int resources;
        // Starts by zeroing the left padding while keeping the other three sides; the later steps
        // raise it again for styles 1, 2, 6 and 8.
        recyclerView.setPadding(0, recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());

        // A manager that is already set is kept, whatever its type, and only the tuning below
        // applies to it.
        RecyclerView.LayoutManager existingRlm = recyclerView.getLayoutManager();
        if (existingRlm == null) {
            int listStyleCode = listStyle.style;
            if (listStyleCode != 22) {
                Context context = recyclerView.getContext();
                RecyclerView.LayoutManager layoutManager;
                // Creation cases are keyed on style minus 1. Styles 1, 4, 12, 14, 18 and 23 get a
                // QuantizedLoggingLinearLayoutManager, and 2 and 5 get a
                // RecyclerViewPagerLoggingLinearLayoutManager. Styles 6, 7 and 19 get a
                // LoggingGridLayoutManager, 8 and 9 get a LoggingStaggeredGridLayoutManager, and
                // 20 gets a LoggingFlexboxLayoutManager.
                switch (listStyleCode - 1) {
                    case 0:
                    case 22:
                        layoutManager = new QuantizedLoggingLinearLayoutManager(recyclerView.getContext(), 1, interactionLoggerMaybe, margin);
                        break;
                    case 1:
                        layoutManager = new RecyclerViewPagerLoggingLinearLayoutManager(context, 0, interactionLoggerMaybe, margin);
                        break;
                    case 3:
                    case 11:
                    case 13:
                    case 17:
                        layoutManager = new QuantizedLoggingLinearLayoutManager(context, 1, interactionLoggerMaybe, margin);
                        break;
                    case 4:
                        layoutManager = new RecyclerViewPagerLoggingLinearLayoutManager(context, 1, interactionLoggerMaybe, margin);
                        break;
                    case 5:
                        layoutManager = new LoggingGridLayoutManager(context, interactionLoggerMaybe, margin);
                        break;
                    case 6:
                    case 18:
                        layoutManager = new LoggingGridLayoutManager(context, interactionLoggerMaybe, margin, null);
                        break;
                    case 7:
                        layoutManager = new LoggingStaggeredGridLayoutManager(0, interactionLoggerMaybe, margin);
                        break;
                    case 8:
                        layoutManager = new LoggingStaggeredGridLayoutManager(1, interactionLoggerMaybe, margin);
                        break;
                    case 19:
                        layoutManager = new LoggingFlexboxLayoutManager(context, interactionLoggerMaybe, margin);
                        break;
                    default:
                        throw new IllegalArgumentException(String.format("Display style: %s not supported with RecyclerView.", ListTypeNames.getTypeName(listStyleCode)));
                }
                recyclerView.setLayoutManager(layoutManager);
            }
        }

        int style = listStyle.style;
        // Tuning is also keyed on style minus 1. A height of -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT, and orientations 0 and 1 are LinearLayoutManager's
        // horizontal and vertical constants. Each step acts only when the current manager has the
        // matching type.
        switch (style - 1) {
            case 0:
            case 1:
                // The left padding was zeroed above, so this raises it to full_width_item_padding
                // whenever that dimension is positive. Styles 1 and 2 then run on into the case
                // for styles 3 and 23, so they also get WRAP_CONTENT height and horizontal
                // orientation.
                resources = recyclerView.getResources().getDimensionPixelSize(R.dimen.full_width_item_padding);
                if (recyclerView.getPaddingLeft() < resources) {
                    recyclerView.setPadding(resources, recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                }
            case 2:
            case 22:
                recyclerView.getLayoutParams().height = -2;
                existingRlm = recyclerView.getLayoutManager();
                if (existingRlm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) existingRlm).setOrientation(0);
                    return;
                }
                return;
            // Styles 4, 5, 12, 14 and 18 get WRAP_CONTENT height and vertical orientation.
            case 3:
            case 4:
            case 11:
            case 13:
            case 17:
                recyclerView.getLayoutParams().height = -2;
                existingRlm = recyclerView.getLayoutManager();
                if (existingRlm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) existingRlm).setOrientation(1);
                    return;
                }
                return;
            // Style 6 gets the padding floor, the given span lookup and horizontal orientation,
            // but keeps its height.
            case 5:
                resources = recyclerView.getResources().getDimensionPixelSize(R.dimen.full_width_item_padding);
                if (recyclerView.getPaddingLeft() < resources) {
                    recyclerView.setPadding(resources, recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                }
                existingRlm = recyclerView.getLayoutManager();
                if (existingRlm instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) existingRlm;
                    gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
                    gridLayoutManager.setOrientation(0);
                    return;
                }
                return;
            // Styles 7 and 19 get WRAP_CONTENT height, the span lookup and vertical orientation.
            case 6:
            case 18:
                recyclerView.getLayoutParams().height = -2;
                existingRlm = recyclerView.getLayoutManager();
                if (existingRlm instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager2 = (GridLayoutManager) existingRlm;
                    gridLayoutManager2.setSpanSizeLookup(spanSizeLookup);
                    gridLayoutManager2.setOrientation(1);
                    return;
                }
                return;
            // Style 8 gets only the padding floor.
            case 7:
                resources = recyclerView.getResources().getDimensionPixelSize(R.dimen.full_width_item_padding);
                if (recyclerView.getPaddingLeft() < resources) {
                    recyclerView.setPadding(resources, recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                    return;
                }
                return;
            // Styles 9, 20 and 22 need no tuning, and style 22 can end here with no manager at
            // all.
            case 8:
            case 19:
            case 21:
                return;
            default:
                throw new IllegalArgumentException(String.format("Display style: %s not supported with RecyclerView.", ListTypeNames.getTypeName(style)));
        }
    }

    /**
     * Tests only one pair: the last item of itemsRhs and the first item of itemsLhs, passed to the
     * predicate in that order. If either list is empty, the result is false and the predicate is
     * never called.
     */
    public static boolean anyAdjacentPairMatches(List<DisplayItem> itemsLhs, List<DisplayItem> itemsRhs, BiPredicate<DisplayItem, DisplayItem> predicate) {
        return (itemsRhs.isEmpty() || itemsLhs.isEmpty()) ? false : predicate.test((DisplayItem) Iterables.getLast(itemsRhs), (DisplayItem) itemsLhs.get(0));
    }

    /**
     * True only for a non-null compound item whose display style is 12 or 14.
     */
    public static boolean isCarouselItem(DisplayItem displayItem) {
        boolean z = false;
        if (displayItem == null || !displayItem.isCompound()) {
            return false;
        }
        if (displayItem.isCompound()) {
            int style = displayItem.getDisplayStyle().style;
            if (style == 12 || style == 14) {
                z = true;
            }
            return z;
        }
        throw new IllegalArgumentException();
    }

}
