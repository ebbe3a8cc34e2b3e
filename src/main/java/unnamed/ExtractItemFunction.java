/*
 * Mapper that returns a PlaylistEntry's item; any other input fails the cast.
 */
package unnamed;

public final class ExtractItemFunction implements ObjectMapper {
    @Override
    public final Object apply(Object obj) {
        return ((PlaylistEntry) obj).getItem();
    }
}
