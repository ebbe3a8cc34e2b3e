package unnamed;

public final class EnumValueMapper {
    public static int mapValue(int value) {
        // Shifts by one so 0 means unknown: 0 gives 1, 5 gives 6, 6 gives 0.
        return value >= 0 && value <= 5 ? value + 1 : 0;
    }

    /** mapValue under the name PlayerConfigModel calls. */
    public static int mapNumber(int value) {
        return mapValue(value);
    }
}
