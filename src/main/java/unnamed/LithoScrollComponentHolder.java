/*
 * Holds the container model and fade parameters it was created with, plus a public mutable slot
 * for a LithoScrollView.
 */
package unnamed;

import com.facebook.litho.widget.LithoScrollView;

public final class LithoScrollComponentHolder extends gva
{
    public final ScrollableContainerModel owner;
    public final FadeParams2 context;

    public LithoScrollView scrollView;

    public LithoScrollComponentHolder(ScrollableContainerModel owner, FadeParams2 context)
    {
        this.owner = owner;
        this.context = context;
    }
}
