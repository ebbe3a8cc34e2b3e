package unnamed;

/** Implementers have the ability to return a specific hint renderer. */
public interface HintRendererProvider
{
    /**
     * Returns the hint renderer for the given {@code select}.
     */
    HintRenderer getHintRenderer(int select);
}
