/*
 * Lets a component expose the BottomSlideScrollListener that drives its sliding view.
 */
package unnamed;

public interface SlideControllerProvider {
	BottomSlideScrollListener getController();
}
