/*
 * Supplies the TextSwitcher's child views by calling the owner's createTextView with the
 * switcher's context. It reads the owner's viewFactory, which must be a TextViewFactory and must
 * be set before makeView runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

public final class TextSwitcherViewFactory implements ViewSwitcher.ViewFactory {
    public final TextSwitcherBinding owner;
    public final TextSwitcher switcher;

    public TextSwitcherViewFactory(TextSwitcherBinding outer, TextSwitcher textSwitcher) {
        this.owner = outer;
        this.switcher = textSwitcher;
    }

    @Override
    public final View makeView() {
        Mapper viewFactory = this.owner.viewFactory;
        return ((TextViewFactory) viewFactory).owner.createTextView(this.switcher.getContext());
    }
}
