/*
 * Lists the selectable servers, with PRODUCTION kept as the DEFAULT fallback.
 */
package unnamed;

public enum ServerSelection {
    PRODUCTION,
    STAGING,
    DEV,
    SANDBOX;

    public static final ServerSelection DEFAULT = PRODUCTION;
}
