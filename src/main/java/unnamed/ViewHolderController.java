/*
 * Contract for a controller that owns a RecyclerView.Adapter and a layout source. It accepts item
 * lists through setItems or bindItems, supports moving and selecting items, and takes click,
 * long-click and view-click listeners and an item decoration. ViewHolderFactoryImpl returns a
 * DisplayItemAdapterImpl for it.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;

import java.util.List;
import java.util.function.BiPredicate;

public interface ViewHolderController {
    int getViewType();

    DrawableHolder createDrawable(Resources resources);

    ByteSource3 getLayoutManager();

    RecyclerView.Adapter getAdapter();

    void setItems(List items);

    /**
     * Unlike setItems, this also receives the target RecyclerView and a predicate for omitting
     * items in selection mode.
     */
    void bindItems(List items, RecyclerView recyclerView,
                   BiPredicate omitInSelectionMode);

    void setEnabled(boolean enabled);

    void moveDisplayItem(int fromPosition, int toPosition);

    void setSelection(List selectedItems);

    void setItemClickListener(ItemClickListener2 listener);

    void setItemLongClickListener(ItemLongClickListener listener);

    void setTitle(String text);

    void setPosition(int position);

    void setChecked(boolean checked);

    boolean isAttached();

    void setViewClickListener(ViewClickListener listener);

    void setItemDecoration(PlayableVideoIdentifier decoration);
}
