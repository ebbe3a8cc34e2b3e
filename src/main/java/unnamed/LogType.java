package unnamed;

/**
 * The kind of a problem the elements runtime logs (internal error, missing or invalid field, configuration
 * error, ...), together with the older level values (LOG_LEVEL_WARN, LOG_LEVEL_INFO_DEPRECATED) and
 * ERROR_TYPE_UNKNOWN. Its numbers are unknown, so it has none: only the constants the tree names, in
 * alphabetical order, with no number and nothing on the wire. Users that read a number stay out.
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
    LOG_TYPE_WIRE_FORMAT_ERROR
}
