/*
 * A limit that can turn itself into a LimitInfoProto message.
 */
package unnamed;

public interface LimitInfo {
    LimitInfoProto toProto();
}
