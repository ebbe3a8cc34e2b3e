/*
 * Abstract supplier with one method returning a TypographyKey.
 */
package unnamed;

public abstract class TypographyKeyProvider {
    public abstract TypographyKey getKey();
}
