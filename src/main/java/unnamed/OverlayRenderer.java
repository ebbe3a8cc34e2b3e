package unnamed;

import android.view.View;

import j$.util.OptionalInt;

public interface OverlayRenderer {
    void dismiss();

    /**
     * Each of the three positions may be empty, so absence is expressed without sentinel values.
     */
    void render(ParsableMessage message, View view, OptionalInt first, OptionalInt second, OptionalInt third);

    void setVisible(boolean visible);
}
