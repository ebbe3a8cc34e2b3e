package unnamed;

/**
 * Written from its callers: the binder factory RecyclerViewSectionListControllerConfig holds and compares, which
 * RecyclerViewSectionListController casts to ViewFactory (so ViewFactory implements it). No member is called on the
 * type itself (the type alone).
 */
public interface BinderFactory {
}
