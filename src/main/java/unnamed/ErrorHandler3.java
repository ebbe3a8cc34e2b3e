package unnamed;

import java.util.Map;

/**
 * Takes the report of a command that could not be run. Written from its callers: ResolverCommandRouter
 * reports each command no resolver is configured for, with the caller's metadata and the exception
 * under a fixed key; TrackingParamsFactory supplies one from its provider pair.
 */
public interface ErrorHandler3 {
  /** Reports the command with the metadata describing the failure. */
  void report(Command command, Map metadata);
}
