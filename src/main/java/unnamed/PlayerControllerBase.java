package unnamed;

/** The base type of player controllers; PlayerController3 declares the commands and queries. */
public interface PlayerControllerBase {
}
