/*
 * Describes a list's layout as an integer style code, whose names ListTypeNames gives, plus
 * selection settings and a snappy flag. The shared constants cover the common styles.
 */
package unnamed;

public final class ListStyle {
    public static final ListStyle HORIZONTAL_LIST_STYLE = new ListStyle(1, false);
    public static final ListStyle HORIZONTAL_LIST_SNAPPY_STYLE = new ListStyle(1, true);
    public static final ListStyle PAGER_STYLE = new ListStyle(11, false);
    public static final ListStyle VERTICAL_LIST_STYLE = new ListStyle(4, false);
    public static final ListStyle ELEMENTS_COLLECTION_STYLE = new ListStyle(22, false);
    /**
     * Code 23 has no case in ListTypeNames, so its name there falls to the default.
     */
    public static final ListStyle ALTERNATE_STYLE = new ListStyle(23, false);
    public static final ListStyle VERTICAL_LIST_EXPANDABLE_STYLE = new ListStyle(18, false);
    public static final ListStyle VERTICAL_RADIO_BUTTON_GROUP_STYLE = new ListStyle(21, false);
    public final int style;
    public final int minIndex;
    public final boolean snappy;
    public final int maxSelection;
    /**
     * This is the only non-final field, so selection can change after construction.
     */
    public int selectedIndex;

    /**
     * Takes the style, the initial selected index, the minimum index and the maximum selection;
     * snappy is always false here.
     */
    public ListStyle(int i, int i2, int i3, int i4) {
        this.style = i;
        this.selectedIndex = i2;
        this.minIndex = i3;
        this.snappy = false;
        this.maxSelection = i4;
    }

    /**
     * Starts selection at zero, so styles 12 to 16, which need an initial selected index, are
     * reported through DogfoodAsserts with an empty argument array. The fields are all assigned
     * before these checks run.
     */
    public ListStyle(int i, boolean z) {
        this.style = i;
        this.selectedIndex = 0;
        this.minIndex = 0;
        this.snappy = z;
        this.maxSelection = 0;
        Object[] objArr = new Object[0];
        if (i == 12) {
            DogfoodAsserts.assertIllegalArgument("You must specify an initial selected index with FLIPPER style", objArr);
        }
        Object[] objArr2 = new Object[0];
        if (i == 14) {
            DogfoodAsserts.assertIllegalArgument("You must specify an initial selected index with OPTIONS_FLIPPER style", objArr2);
        }
        Object[] objArr3 = new Object[0];
        if (i == 13) {
            DogfoodAsserts.assertIllegalArgument("You must specify an initial selected index with SPINNER style", objArr3);
        }
        Object[] objArr4 = new Object[0];
        if (i == 15) {
            DogfoodAsserts.assertIllegalArgument("You must specify an initial selected index with OPTIONS_SELECTOR_BOTTOM_SHEET style", objArr4);
        }
        Object[] objArr5 = new Object[0];
        if (i == 16) {
            DogfoodAsserts.assertIllegalArgument("You must specify an initial selected index with OPTIONS_SELECTOR_FULL_SCREEN style", objArr5);
        }
    }
}
