/*
 * Parses and formats fragment tags of the form name#tabType#tabIndex#stackDepth; StackRegistry
 * uses the round trip to rewrite tags canonically.
 */
package unnamed;

import android.text.TextUtils;

public final class TabTag {
    public final int tabIndex;
    final int stackDepth;
    final String tagName;
    public final int tabType;

    public TabTag(int tabType, int tabIndex, int stackDepth, String tagName) {
        this.tabType = tabType;
        this.tabIndex = tabIndex;
        this.stackDepth = stackDepth;
        this.tagName = tagName;
    }

    public static TabTag parse(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            String[] parts = tag.split("#");
            // For example "feed#1#2#3" gives name "feed", tabType 1, tabIndex 2 and stackDepth 3.
            // Any other part count returns null, and a non-numeric field throws
            // NumberFormatException.
            if (parts.length == 4) {
                int position = Integer.parseInt(parts[1]);
                int tabIndex = Integer.parseInt(parts[2]);
                int stackDepth = Integer.parseInt(parts[3]);
                String name = parts[0];
                return new TabTag(position, tabIndex, stackDepth, name);
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        return String.format("%s#%s#%s#%s", tagName, tabType, tabIndex, stackDepth);
    }
}
