package unnamed;

/** Reads the seek settings from a command, or null when the command carries none. */
public interface ExtensionFieldExtractor2 {
    SeekConfig extractConfig(Command command);
}
