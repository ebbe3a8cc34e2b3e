/*
 * Maps a Context to a new TextView styled by the owning TextSwitcherBinding's createTextView.
 */
package unnamed;

import android.content.Context;

public final class TextViewFactory implements Mapper {
    public final TextSwitcherBinding owner;

    public TextViewFactory(TextSwitcherBinding outer) {
        this.owner = outer;
    }

    @Override
    public final Object apply(Object context) {
        return this.owner.createTextView((Context) context);
    }
}
