/*
 * Abstract source of one CodecCapabilityKey, supplied by each subclass.
 */
package unnamed;

abstract class CodecCapabilityHolder {
    public abstract CodecCapabilityKey getCapabilities();

    public CodecCapabilityHolder() {
    }
}
