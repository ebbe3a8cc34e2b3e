/*
 * Mutable holder for a text view's width, height and layout direction.
 */
package unnamed;

final class EditTextSize implements Span2 {
    Integer height;
    Integer width;
    int alignment;

    public EditTextSize() {
    }

    public EditTextSize(int i) {
    }
}
