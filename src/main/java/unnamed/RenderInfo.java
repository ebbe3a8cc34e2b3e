package unnamed;

import com.facebook.litho.Component;

/**
 * Per-item render data. ViewTypeRegistry sets the view type only for renderable items. The adapter
 * reads the type, binder and factory when creating and binding holders.
 */
public interface RenderInfo {
    boolean isRenderable();

    boolean canPreload();

    boolean isAttached();

    int getViewType();

    void markBound();

    void setViewType(int viewType);

    boolean isComponent();

    ComponentFactory getViewFactory();

    BinderHandle getViewBinder();

    String getKey();

    SessionHolder7 getLifecycle();

    Object getExtra(String creationLogger);

    Component getLayoutInfo();

    void setContent(Object content);

    void prepare();

    int getNodeCount();

    String getRenderName();

    void logDebug();
    /** Whether the item takes a whole row of a flow layout (its span is then all the available space). */
    boolean isRowStart();
}
