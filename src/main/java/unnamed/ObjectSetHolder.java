/*
 * Shares one ObjectSetFactory instance through a static constant.
 */
package unnamed;

public final class ObjectSetHolder {
    public static final ObjectSetFactory objectSetFactory = new ObjectSetFactory();
}
