package unnamed;

/**
 * Created by Dimensions.dynamicMethod for ordinal 4; starts from Dimensions' default instance.
 */
public final class DimensionsBuilder extends bdhk
        implements bdiw {
    public DimensionsBuilder() {
        super(Dimensions.DEFAULT_INSTANCE);
    }
}
