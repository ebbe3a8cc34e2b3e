/*
 * A mutable pair of name and value strings; the int constructor ignores its argument.
 */
package unnamed;

final class NamedStringValue {
    public String name;
    public String value;

    public NamedStringValue() {
    }

    public NamedStringValue(int ignored) {
    }
}
