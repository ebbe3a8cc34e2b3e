/*
 * RecyclerView row holder that passes the row view to the base class and keeps the given TextView
 * for later use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

final class TextViewHolder extends RecyclerView.ViewHolder {
    final TextView textView;

    public TextViewHolder(View view, TextView textView) {
        super(view);
        this.textView = textView;
    }
}
