/*
 * Narrows Decorator to browse requests without adding any members.
 */
package unnamed;

public interface BrowseRequestDecorator extends Decorator {
}
