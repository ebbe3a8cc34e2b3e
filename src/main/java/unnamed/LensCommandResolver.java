package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Common interface for using input (in the form of a proto) to output the resulting Commands to be dispatched.
 */
public interface LensCommandResolver {
  /**
   * Shared by every implementer, and by CommandFactoryLogger for its missing-factory messages.
   */
  batd logger = batd.c();

  /**
   * Resolves the proto, which was the {@code value} of the original command, into subcommands.
   *
   * @param value The proto to resolve subcommands from.
   * @param commandClip The clip of the command input, for providing time range.
   * @param resolvers The resolvers, for referencing sub-protos that have specific resolvers available.
   * @return A list of BatchMessages to be dispatched.
   */
  List resolve(Object value, LensClip commandClip, Map resolvers);
}
