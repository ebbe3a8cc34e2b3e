package unnamed;

/**
 * Each get() returns a new player, so no interrupt state is shared.
 */
public final class InterstitialPlayerProvider implements Provider2
{

    public InterstitialPlayerProvider() {}

    @Override
    public final Object get()
    {
        return new InterstitialPlayer();
    }

}
