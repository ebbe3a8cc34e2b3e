package unnamed;

/**
 * The section binder a collection component is given (a prop of CollectionComponent, kept by its
 * RecyclerBinder). Its callers so far use only its type.
 */
public class CollectionSectionBinder {
}
