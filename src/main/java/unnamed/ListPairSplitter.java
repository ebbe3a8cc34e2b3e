/*
 * Splits a ConfigValue into a left and right list pair.
 */
package unnamed;

public interface ListPairSplitter {
    ListPair split(ConfigValue config);
}
