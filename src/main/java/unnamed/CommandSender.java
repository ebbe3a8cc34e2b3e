package unnamed;

/**
 * Sends a command on to whatever handles it (the MDX handoff, watch and microphone paths hand
 * their commands here).
 */
public interface CommandSender {
    void send(Command command);
}
