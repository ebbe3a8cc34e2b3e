package unnamed;

/**
 * The data-driven collection section that lays a list out as a grid (CollectionComponent builds
 * one). ItemDragStateUpdater reads initMarker before it queues the section's drag update, which
 * makes sure the class is loaded; the value itself is not used.
 */
public class GridComponent {
    public static int initMarker;
}
