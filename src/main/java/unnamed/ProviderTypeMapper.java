/*
 * Maps indices 0 to 12 onto 1 to 13 and every other value onto 0; for example 5 gives 6, while 13
 * and -1 give 0.
 */
package unnamed;

public final class ProviderTypeMapper {
    public static int toProviderType(int enumIdx) {
        return (enumIdx < 0 || enumIdx > 12) ? 0 : enumIdx + 1;
    }
}
