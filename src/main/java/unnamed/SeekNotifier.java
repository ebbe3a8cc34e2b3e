package unnamed;

/** Told when a player command is about to seek. */
public interface SeekNotifier {
    void notifySeek();
}
