/*
 * Abstract result pairing a text width with whether the text fits.
 */
package unnamed;

abstract class TextWidthResult {
    public abstract float getActualResultTextWidth();

    public abstract boolean isTextFitting();
}
