/*
 * Mapper that returns a PlayerContext's output; any other input fails the cast.
 */
package unnamed;

public final class ExtractOutputFunction implements ObjectMapper {
    @Override
    public final Object apply(Object obj) {
        return ((PlayerContext) obj).getOutput();
    }
}
