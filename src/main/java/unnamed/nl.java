package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public final class nl implements mi {

    /**
     * Both methods are no-ops. b always returns false.
     */
    @Override
    public final void a(MenuBuilder menuBuilder, boolean closing) {
    }

    @Override
    public final boolean b(MenuBuilder menuBuilder) {
        return false;
    }
}
