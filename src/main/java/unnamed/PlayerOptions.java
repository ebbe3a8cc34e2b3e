/*
 * Declares seven option getters, each returning a bygs.
 */
package unnamed;

public interface PlayerOptions {
    bygs getOptionAM();

    bygs getOptionAI();

    bygs getOptionAK();

    bygs getOptionAy();

    bygs getOptionAQ();

    bygs getOptionAW();

    bygs getOptionAN();
}
