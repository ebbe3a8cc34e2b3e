package unnamed;

/**
 * How StrictMode violations should be handled.
 */
public enum ViolationPolicy {
	/**
	 * LOG_ERROR stays in effect until StrictModeConfigurator replaces currentPolicy.
	 */
	LOG_ERROR,
	REPORT_STRICT_MODE_VIOLATION,
	CRASH_APP;
	/**
	 * The policy currently in use.
	 */
	public static ViolationPolicy currentPolicy = LOG_ERROR;
}
