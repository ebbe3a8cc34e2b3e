/*
 * Immutable message pairing an MdxMethod with a JSON payload. Equality accepts any MdxMessageBase
 * and compares through its getters, so an instance of another subclass can equal this one.
 */
package unnamed;

import org.json.JSONObject;

public final class MdxMessage extends MdxMessageBase {
    public final MdxMethod method;
    public final JSONObject data;

    public MdxMessage(MdxMethod method, JSONObject data) {
        this.method = method;
        this.data = data;
    }

    @Override
    public final MdxMethod getMethod() {
        return this.method;
    }

    @Override
    public final JSONObject getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (object == this) {
            result = true;
        } else if (object instanceof MdxMessageBase) {
            MdxMessageBase messageBase = (MdxMessageBase) object;
            MdxMethod method = this.method;
            MdxMethod otherMethod = messageBase.getMethod();
            // Both fields must be non-null here. org.json's JSONObject does not override equals,
            // so the data matches only when both messages refer to the same object.
            if (method.equals(otherMethod)) {
                JSONObject data = this.data;
                JSONObject otherData = messageBase.getData();
                result = data.equals(otherData);
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int methodHash = this.method.hashCode();
        // Uses multiply-then-XOR with 1000003: hash = ((1 * 1000003) ^ methodHash) * 1000003 ^
        // jsonHash. The method is folded in first, then the data.
        hash = (hash * 1000003) ^ methodHash;
        hash *= 1000003;
        int jsonHash = this.data.hashCode();
        hash ^= jsonHash;
        return hash;
    }

    @Override
    public final String toString() {
        MdxMethod method = this.method;
        // The text shows the method's wireName rather than its enum constant name.
        String wireName = method.wireName;

        JSONObject data = this.data;
        String jsonStr = data.toString();

        return "MdxMessage{method=" + wireName + ", data=" + jsonStr + "}";
    }
}
