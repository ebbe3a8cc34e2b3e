package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view of a hint tooltip. The tour code sets whether it takes focus and who hears of its
 * dismissal; dismiss(reason) hides it and passes the reason on to that listener.
 */
public class HintTooltipView extends FrameLayout {
    public boolean focusable;
    public TourRestartListener2 dismissListener;

    public HintTooltipView(Context context) {
        super(context);
    }

    public final void dismiss(int reason) {
        setVisibility(View.GONE);
        TourRestartListener2 listener = this.dismissListener;
        if (listener != null) {
            listener.onDismissed(reason);
        }
    }
}
