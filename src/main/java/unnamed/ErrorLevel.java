package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Severity of a client error report (unknown, warning, error). Its proto numbers appear nowhere in
 * the tree, so the constants are numbered from 0 in the order the tree names them: UNKNOWN first,
 * then the order of the level switch in EcatcherEventLoggingUtil. ERROR_LEVEL_WARNNING is the
 * second, misspelt warning value that the tree names beside ERROR_LEVEL_WARNING.
 */
public enum ErrorLevel implements EnumLite {
    ERROR_LEVEL_UNKNOWN(0),
    ERROR_LEVEL_WARNING(1),
    ERROR_LEVEL_WARNNING(2),
    ERROR_LEVEL_ERROR(3);

    /** Returns the level with the given number, or null if there is none. */
    public static ErrorLevel forNumber(int i) {
        return switch (i) {
            case 0 -> ERROR_LEVEL_UNKNOWN;
            case 1 -> ERROR_LEVEL_WARNING;
            case 2 -> ERROR_LEVEL_WARNNING;
            case 3 -> ERROR_LEVEL_ERROR;
            default -> null;
        };
    }

    public final int number;

    /** The level's number again, under the name other callers read. */
    public final int value;

    ErrorLevel(int i) {
        this.number = i;
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
