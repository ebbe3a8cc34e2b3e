/*
 * Holds the container model and fade parameters it was created with, plus a public mutable slot
 * for a scroll component.
 */
package unnamed;

public final class ScrollComponentHolder extends gpo
{
    public final ScrollableContainerModel owner;
    public final FadeParams2 context;

    public gpt scrollComponent;

    public ScrollComponentHolder(ScrollableContainerModel owner, FadeParams2 context)
    {
        this.owner = owner;
        this.context = context;
    }
}
