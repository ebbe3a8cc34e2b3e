/*
 * Maps raw values 0 through 4 to raw plus 1 and every other value to 0, so 3 gives 4 and 7 gives
 * 0.
 */
package unnamed;

public final class EnumValueMapper4 {
    public static int mapEnumValue(int raw) {
        return raw >= 0 && raw <= 4 ? raw + 1 : 0;
    }

}
