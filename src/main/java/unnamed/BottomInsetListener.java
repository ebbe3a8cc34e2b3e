package unnamed;

import android.view.View;

public final class BottomInsetListener implements InsetsListener {

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState inset) {
        int delta = inset.typeInsets.getInsets(519).bottom;
        view.setPadding(0, 0, 0, delta);
        return inset;
    }
}
