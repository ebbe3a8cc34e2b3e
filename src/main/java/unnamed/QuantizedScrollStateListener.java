/*
 * Copies each RecyclerView scroll-state change into the quantized layout manager, so the manager
 * always holds the most recent state the list reported.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;

public final class QuantizedScrollStateListener extends RecyclerView.OnScrollListener {
    final QuantizedLoggingLinearLayoutManager layoutManager;

    public QuantizedScrollStateListener(QuantizedLoggingLinearLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // newState is the RecyclerView scroll-state constant (idle, dragging or settling), stored
        // unchanged as the manager's quantization mode.
        layoutManager.quantizationMode = newState;
    }
}
