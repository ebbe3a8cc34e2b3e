/*
 * Mutable key and value pair; the int constructor ignores its argument.
 */
package unnamed;

final class TagEntry {
    public String key;
    public String value;

    public TagEntry() {}

    public TagEntry(int ignored) {}
}
