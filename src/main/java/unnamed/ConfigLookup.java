/*
 * Looks up a setting Command by its string key and an integer kind.
 */
package unnamed;

public interface ConfigLookup {
    Command lookupSetting(String key, int kind);
}
