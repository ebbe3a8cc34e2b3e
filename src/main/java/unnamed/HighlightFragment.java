/*
 * Contract for a pager child fragment that lists highlight items: it shows loading and errors with
 * a retry click listener, shows items with a title and a selected index, binds a list style,
 * restores state, sets an action button and hands back its HighlightPresenter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;

import java.util.List;

public interface HighlightFragment extends PagerChildFragment {
    Context getContext();

    HighlightPresenter getPresenter();

    void showError(Throwable throwable, View.OnClickListener onClickListener);

    void setLoading(boolean z);

    void showItems(List list, CharSequence charSequence);

    void setSelectedIndex(int i);

    List getItems();

    boolean isEmpty2();

    void bindItem(ListStyle listStyle);

    void onRestoreState(Bundle bundle);

    void setActionButton(int resId, View.OnClickListener onClickListener);

    void refresh4();

    /** Reloads the items; fromRetry is set when the reload comes from the error view's retry. */
    void onReload(boolean fromRetry);
}
