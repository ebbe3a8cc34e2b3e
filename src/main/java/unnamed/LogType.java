package unnamed;

/**
 * The kind of a problem the elements runtime logs (internal error, missing or invalid field,
 * configuration error, ...), together with the older level values (LOG_LEVEL_WARN,
 * LOG_LEVEL_INFO_DEPRECATED) and ERROR_TYPE_UNKNOWN. Only the constants the tree names are here, in
 * alphabetical order. The proto numbers of these values appear nowhere in the tree, so the
 * constants are numbered from 0 in the order the tree names them (the order below): number is the
 * constant's position (number and value both); forNumber maps a number back (null for a number with
 * no constant).
 */
public enum LogType {
    ERROR_TYPE_UNKNOWN,
    LOG_LEVEL_INFO_DEPRECATED,
    LOG_LEVEL_WARN,
    LOG_TYPE_COMMAND_EXECUTION_ERROR,
    LOG_TYPE_CONFIGURATION_ERROR,
    LOG_TYPE_INTERNAL_DEBUG_WARNING,
    LOG_TYPE_INTERNAL_ERROR,
    LOG_TYPE_INTERNAL_RESOURCE_ERROR,
    LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR,
    LOG_TYPE_INVALID_FIELD,
    LOG_TYPE_MISSING_FIELD,
    LOG_TYPE_PROPERTY_RESOLUTION_ERROR,
    LOG_TYPE_RESOURCE_WARNING,
    LOG_TYPE_UNKNOWN_EXTENSION,
    LOG_TYPE_WIRE_FORMAT_ERROR;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant's number again, under the name other callers read. */
    public final int value = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static LogType forNumber(int number) {
        LogType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
