package unnamed;

/**
 * One of a component's views, as ComponentViews hands it out. Its users only pass it on, so it
 * declares nothing.
 */
public interface ViewHandle {
}
