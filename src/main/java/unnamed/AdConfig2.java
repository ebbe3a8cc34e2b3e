package unnamed;

/**
 * The ad config that AppComponent.adConfig2() gives; no caller reads a member of it yet.
 */
public interface AdConfig2 {
}
