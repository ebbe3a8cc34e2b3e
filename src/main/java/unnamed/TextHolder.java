/*
 * Mutable holder for a single public String field, which stays null until a caller assigns it.
 */
package unnamed;

public final class TextHolder {
    public String text;
}
