/*
 * Each get call returns a new SportsTeamNameConverter instance.
 */
package unnamed;

public final class SportsTeamNameConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SportsTeamNameConverter();
    }
}
