package unnamed;

import android.view.View;
import android.widget.TextView;

final class TextViewHolder extends ti {
    final TextView textView;

    public TextViewHolder(View view, TextView textView) {
        super(view);
        // The text view is stored as given; null is not rejected.
        this.textView = textView;
    }
}
