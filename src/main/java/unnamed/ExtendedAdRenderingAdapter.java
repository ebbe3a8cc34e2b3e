package unnamed;

/**
 * Adds no members to AdRenderingAdapter.
 */
public interface ExtendedAdRenderingAdapter
    extends AdRenderingAdapter {
}
