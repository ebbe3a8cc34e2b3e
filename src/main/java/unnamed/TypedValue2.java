/*
 * Keyed setting value whose type code picks the field that holds it. The copy constructor keeps
 * the key and type of an existing value, takes a new value and is never read-only.
 */
package unnamed;

public final class TypedValue2 {
    public int intValue;
    public float floatValue;
    public String stringValue;
    boolean boolValue;
    public final boolean readOnly;
    final String key;
    public final int type;
    public int integerValue;

    public TypedValue2(String key, int type, Object initialValue, boolean readOnly) {
        this.key = key;
        this.type = type;
        this.readOnly = readOnly;
        setValue(initialValue);
    }

    /**
     * Only the field chosen by the type is set. The other fields keep their defaults (0, 0f, null
     * or false) and are not copied from existing.
     */
    public TypedValue2(TypedValue2 existing, Object newValue) {
        this.readOnly = false;
        this.key = existing.key;
        this.type = existing.type;
        setValue(newValue);
    }

    /**
     * Stores v in the field chosen by type minus one. For example, type 3 maps to case 2 and sets
     * integerValue, while type 1, or any type above 7, falls to default and sets intValue. A value
     * of the wrong boxed type throws ClassCastException, and a null value for a numeric or boolean
     * type throws NullPointerException on unboxing.
     */
    public final void setValue(Object v) {
        int type = this.type;
        // Type codes start at 1; 0 is not a valid type.
        if (type == 0) {
            // throw null raises a NullPointerException.
            throw null;
        }
        switch (type - 1) {
            case 1:
                floatValue = (Float) v;
                break;
            case 2:
            case 3:
                integerValue = (Integer) v;
                break;
            case 4:
                stringValue = (String) v;
                break;
            case 5:
                boolValue = (Boolean) v;
                break;
            case 6:
                floatValue = (Float) v;
                break;
            default:
                intValue = (Integer) v;
        }
    }
}
