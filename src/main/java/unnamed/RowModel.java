package unnamed;

import java.util.List;

/**
 * A settings row as the row binders see it: its main text, an optional subtitle and the text
 * pieces shown as spans. A null text or subtitle means the row shows none.
 */
public abstract class RowModel {
    public abstract TextContent getText();

    public abstract TextContent getSubtitle();

    public abstract List<TextContent> getSpans();
}
