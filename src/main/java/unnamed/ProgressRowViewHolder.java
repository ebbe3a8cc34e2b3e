/*
 * View holder for a status row: a message, an optional indeterminate spinner and an optional
 * bottom divider, each shown according to a StatusRowModel. The view is inflated once in the
 * constructor, and each bind changes only its content and visibility.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class ProgressRowViewHolder implements ItemHolder2 {
    private final YouTubeTextView messageView;
    private final View rootView;
    private final Context context;
    private final ProgressBar progressBar;
    private final View dividerView;

    @Override
    public final View getItemView() {
        return rootView;
    }

    /**
     * Nothing to release: binding registers no listeners or callbacks.
     */
    @Override
    public final void unbind(HolderRegistry registry) {
    }

    public ProgressRowViewHolder(Context context) {
        this.context = context;
        // Inflated without a parent, so the root's layout params are left for the containing list
        // to supply.
        View root = View.inflate(context, R.layout.progress_row_view, null);
        this.rootView = root;
        this.messageView = (YouTubeTextView) root.findViewById(R.id.progress_row_message_view);
        this.progressBar = (ProgressBar) rootView.findViewById(R.id.progress_row_progress_bar_view);
        this.dividerView = rootView.findViewById(R.id.progress_row_bottom_divider);
    }

    @Override
    public final void bindItem(ItemState2 itemState, Object item) {
        StatusRowModel model = (StatusRowModel) item;

        int messageId = model.messageResId;
        messageView.setText(messageId);

        int showProgressInt = model.showProgress ? 1 : 0;
        ProgressBar bar = progressBar;

        if (showProgressInt != 0) {
            // SRC_IN keeps the spinner's shape but paints it in the theme blue; alpha 102 of 255
            // leaves it at 40% opacity.
            bar.getIndeterminateDrawable().setColorFilter(ThemeColors.resolveColor(context, R.attr.ytThemedBlue), PorterDuff.Mode.SRC_IN);
            bar.getIndeterminateDrawable().setAlpha(102);
            bar.setVisibility(View.VISIBLE);
        } else {
            bar.setVisibility(View.GONE);
        }

        int showDividerInt = model.showDivider ? 1 : 0;
        View divider = dividerView;

        if (showDividerInt != 0) {
            divider.setBackgroundColor(ThemeColors.resolveColor(context, R.attr.ytThemedBlue));
            // Alpha 25 of 255 makes the divider about 10% opaque blue.
            divider.getBackground().setAlpha(25);
            divider.setVisibility(View.VISIBLE);
            return;
        }

        // 8 is View.GONE, so a hidden divider takes no space.
        divider.setVisibility(8);
    }
}
