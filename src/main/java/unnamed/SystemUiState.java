package unnamed;

/**
 * A system UI state: its visibility mode (mode 2 is immersive), whether the bars are dimmed, and
 * its flags.
 */
public class SystemUiState {
    public int mode;
    public boolean dimmed;
    public int flags;
}
