/*
 * Presenter contract for a highlights view: attaching and binding views, building a header for a
 * message sink, loading and visibility, items, lifecycle and saved state.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public interface HighlightPresenter {

    void attachView(View view, RecyclerView recyclerView);

    void bindView(ViewHolderBase baseViewHolder, View view);

    ComponentBase createHeader(MessageSink messageSink);

    void setLoading(boolean z);

    List getItems();

    void onDestroy();

    void onResume();

    void onSaveState(Bundle bundle);

    void onRestoreState(Bundle bundle);

    void setVisible(boolean z);
}
