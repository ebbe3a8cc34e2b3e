package unnamed;

/**
 * A width and a height dimension, each as a unit and a value, with the density they were read at.
 * Made by DimensionUnitConverter.buildDimensionSpec; a unit of 1 marks a side that was absent.
 */
public final class Size2 {
    public final float density;
    public final int widthUnit;
    public final float widthValue;
    public final int heightUnit;
    public final float heightValue;

    public Size2(float density, int widthUnit, float widthValue, int heightUnit, float heightValue) {
        this.density = density;
        this.widthUnit = widthUnit;
        this.widthValue = widthValue;
        this.heightUnit = heightUnit;
        this.heightValue = heightValue;
    }
}
