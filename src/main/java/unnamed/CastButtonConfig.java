package unnamed;

/** The configuration a cast button is registered with; no caller in the tree reads a member of it. */
public interface CastButtonConfig {
}
