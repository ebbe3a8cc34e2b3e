package unnamed;

/** Base builder for {@link SlidingTabInfoBase}. */
public abstract class SlidingTabInfoBuilderBase2
{
    /**
     * SlidingTabInfoBuilder throws IllegalStateException naming each missing required property.
     */
    public abstract SlidingTabInfoBase build();
}
