package unnamed;

/** Marker for the leading and trailing node specs of a StyledLayout. */
public interface Spec
{
}
