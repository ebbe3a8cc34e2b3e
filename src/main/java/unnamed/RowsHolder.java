/*
 * Holds the row list for RowListBinder, along with a title and subtitle that are set as content
 * descriptions on the first and second dividers of every row.
 */
package unnamed;

import java.util.List;

public final class RowsHolder {
    final List<SpoilerStateProto> items;
    final CharSequence title;
    final CharSequence subtitle;

    public RowsHolder(List<SpoilerStateProto> items, CharSequence title, CharSequence subtitle) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
    }
}
