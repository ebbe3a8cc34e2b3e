/*
 * A presenter that does nothing: it builds no header, exposes no items, and leaves every view,
 * state and lifecycle callback empty. Its only effect is in setLoading, which clears the shared
 * state's pending-load flag.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public final class EmptyPresenter implements HighlightPresenter {
  private final SharedState sharedState;

  public EmptyPresenter(SharedState sharedState) {
    this.sharedState = sharedState;
  }

  @Override
  public final ComponentBase createHeader(MessageSink messageSink) {
    return null;
  }

  @Override
  public final List getItems() {
    return null;
  }

  @Override
  public final void setLoading(boolean loading) {
    if (loading) {
      SharedState state = this.sharedState;
      if (state != null) {
        state.loadPending = false;
      }
    }
  }

  @Override
  public final void bindView(ViewHolderBase viewHolder, View itemView) {
  }

  @Override
  public final void onSaveState(Bundle outState) {
  }

  @Override
  public final void onRestoreState(Bundle outState) {
  }

  @Override
  public final void setVisible(boolean visible) {
  }

  @Override
  public final void onDestroy() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void attachView(View view, RecyclerView recyclerView) {
  }
}
