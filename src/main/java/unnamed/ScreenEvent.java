package unnamed;

/**
 * A latency tick event; loggers log it under its tick name.
 */
public class ScreenEvent {
    public final String tickName;

    public ScreenEvent(String tickName) {
        this.tickName = tickName;
    }
}
