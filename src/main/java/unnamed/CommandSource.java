package unnamed;

import java.util.List;

/**
 * Gathers the commands carried by a response object.
 */
public interface CommandSource {
    List collectCommands(Object obj);
}
