package unnamed;

import android.view.View;

public final class BottomInsetsListener2 implements awf {
    @Override
    public final azh a(View view, azh insets) {
        // Left, top and right padding are reset to 0; only the bottom follows the insets.
        view.setPadding(0, 0, 0, insets.b.a(519).e);
        return azh.a;
    }
}
