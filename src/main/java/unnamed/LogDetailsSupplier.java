package unnamed;

/**
 * The details supplier VideoStreamTypeSetter hands to ECatcherLog.log with an unrecognized stream
 * type. It carries no details of its own: the message already names the value.
 */
public final class LogDetailsSupplier {
}
