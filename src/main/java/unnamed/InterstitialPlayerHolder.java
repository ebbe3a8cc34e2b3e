package unnamed;

/**
 * Holds one shared provider, created when the class is initialised.
 */
public final class InterstitialPlayerHolder {

    public static final InterstitialPlayerProvider PROVIDER = new InterstitialPlayerProvider();

}
