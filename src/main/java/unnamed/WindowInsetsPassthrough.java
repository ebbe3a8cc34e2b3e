package unnamed;

import android.view.View;

public final class WindowInsetsPassthrough implements InsetsListener {
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        // Returns the insets unchanged, so the view neither consumes nor alters them.
        return windowInsetsCompat;
    }
}
