package unnamed;

/**
 * The player config that a license request binding and the onesie request handler are given.
 * Written as the type alone: the users built so far only name it and pass it along.
 */
public interface PlayerConfigHolder {
}
