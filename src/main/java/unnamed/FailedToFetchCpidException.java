/*
 * Unchecked exception that carries the cause of a failed CPID fetch.
 */
package unnamed;

final class FailedToFetchCpidException extends RuntimeException {
  public FailedToFetchCpidException(Exception exception) {
    super("Failed to fetch CPID", exception);
  }
}
