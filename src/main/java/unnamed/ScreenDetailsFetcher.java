package unnamed;

/**
 * Fetches the details of cast screens; MdxScreenDependencies holds it as lineupStore. Written as
 * the type alone: ScreenProcessingCallback's fetchDetails call shows no body.
 */
public class ScreenDetailsFetcher {
}
