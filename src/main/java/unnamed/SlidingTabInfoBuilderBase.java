package unnamed;

/** Base builder for {@link RadioButtonInfoBase}. */
public abstract class SlidingTabInfoBuilderBase
{
    /**
     * RadioButtonInfoBuilder throws IllegalStateException when the required property is unset.
     */
    public abstract RadioButtonInfoBase build();
}
