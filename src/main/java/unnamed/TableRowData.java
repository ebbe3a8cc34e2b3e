package unnamed;

/**
 * Text of one table row as TableRowLabelView binds it: a label and a value, each with an optional
 * content description. The row's icon (a ThumbnailModel in TableRowLabelView) is not written here:
 * that type is not in the tree yet.
 */
public class TableRowData {
    public CharSequence label;
    public CharSequence labelDescription;
    public CharSequence value;
    public CharSequence valueDescription;
}
