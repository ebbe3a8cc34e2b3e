/*
 * Pairs a newly created bwjr instance with the mode handler it was given.
 */
package unnamed;

public final class SpoilerCacheHolder {
    public final bwjr stateSubject = new bwjr();
    public final SpoilerModeHandler loader;

    public SpoilerCacheHolder(SpoilerModeHandler loader) {
        this.loader = loader;
    }
}
