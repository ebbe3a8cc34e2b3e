package unnamed;

/**
 * The view binder a RenderInfo hands out (getViewBinder); ComponentRecyclerAdapter keeps it on a
 * non-wrapped holder and binds it.
 */
public interface BinderHandle {
    void bind();
}
