package unnamed;

/** The set of loaders a playback event router hands to its event handler. */
public class LoaderSet {
}
