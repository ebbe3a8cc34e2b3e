package unnamed;

/**
 * The context a command handler receives with a command; CommandContext2.streamContext() gives it.
 */
public interface CommandContext3 {
}
