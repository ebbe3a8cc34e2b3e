/*
 * Turns a view click into a call to the holder's logAndNotifyClick, passing the payload extractor
 * fixed at construction; the clicked view itself is not passed on.
 */
package unnamed;

import android.view.View;

public final class ContentClickListener implements View.OnClickListener {
    public final ContentItemViewHolder holder;
    public final PayloadExtractor payload;

    public ContentClickListener(ContentItemViewHolder holder, PayloadExtractor payload) {
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        holder.logAndNotifyClick(payload);
    }
}
