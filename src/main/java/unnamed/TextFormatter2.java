package unnamed;

/**
 * Turns a piece of text into the text to show or announce for it; AccountParticleBinder formats an
 * account title with it.
 */
public interface TextFormatter2 {
    String format(String text);
}
