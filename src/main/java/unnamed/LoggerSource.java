package unnamed;

/**
 * The logging collaborator handed to the engagement panel's dependencies.
 */
public class LoggerSource {
}
