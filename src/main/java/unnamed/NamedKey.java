/*
 * BatchHolder key identified only by its name: equals and hashCode both use keyName, so NamedKeys
 * with the same name match in maps and sets, and rqsKey and rqs2Key are shared instances.
 */
package unnamed;

public final class NamedKey implements BatchHolder {
    public static final BatchHolder rqsKey = new NamedKey("rqs");
    public static final BatchHolder rqs2Key = new NamedKey("rqs2");

    public final String keyName;

    public NamedKey(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NamedKey) {
            return this.keyName.equals(((NamedKey) other).keyName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.keyName.hashCode();
    }
}
