/*
 * Holds one shared FifthPart, built once at class initialization.
 */
package unnamed;

final class DefaultFifthHolder {
    public static final FifthPart defaultInstance = new FifthPart();
}
