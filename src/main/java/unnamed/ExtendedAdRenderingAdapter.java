package unnamed;

/**
 * Adds no members to LayoutController.
 */
public interface ExtendedAdRenderingAdapter
    extends LayoutController {
}
