/*
 * Message interface that combines int, string and boolean getters with index-based accessors
 * returning nested message types. It also has removeAt, its only method that changes anything.
 */
package unnamed;

public interface LayoutNode extends ExtensionMessage7 {
    int getWidth();

    int getHeight();

    int getPadding();

    int getMargin();

    int getColumnCount();

    int getRowCount();

    ChildRecord getRowAt(int index);

    TitledCount getCellAt(int index);

    String getTitle();

    boolean isExpanded();

    boolean isVisible();

    int getDepth();

    int getOrder();

    int getLimit();

    PartsHolder getChildAt(int index);

    NestedHolder getTagAt(int index);

    StyleMessage getStyle();

    RecordMessage getRecordAt(int index);

    void removeAt(int index);

}
