/*
 * Holds two parallel arrays, label text contents and their descriptions, stored exactly as passed
 * to the constructor.
 */
package unnamed;

public final class LabelSet {
    final TextContent[] labels;
    final CharSequence[] descriptions;

    public LabelSet(TextContent[] textContentArr, CharSequence[] charSequenceArr) {
        this.labels = textContentArr;
        this.descriptions = charSequenceArr;
    }
}
