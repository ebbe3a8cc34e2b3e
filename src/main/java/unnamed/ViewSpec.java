/*
 * Abstract layout spec; RadioClickListener uses getRadioButtonId to find the radio button in each
 * row.
 */
package unnamed;

public abstract class ViewSpec {
    public abstract int getColumnCount();

    public abstract ItemList getImage();

    public abstract int getPadding();

    public abstract int getRadioButtonId();
}
