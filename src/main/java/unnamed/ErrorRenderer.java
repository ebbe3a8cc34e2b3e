package unnamed;

/** A player error as a renderer: the message it shows (null for none). */
public final class ErrorRenderer {
    public TextContent message;
}
