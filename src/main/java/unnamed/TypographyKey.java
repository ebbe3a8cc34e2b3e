/*
 * Abstract key declaring size, density and weight variant getters plus invalidate.
 */
package unnamed;

public abstract class TypographyKey {
    public abstract int getSizeVariant();

    public abstract int getDensityVariant();

    public abstract int getWeightVariant();

    public abstract void invalidate();
}
