/*
 * Declares one factory method that turns a Command into a ProtoExtensionHolder.
 */
package unnamed;

public interface ProtoExtensionHolderFactory {
    ProtoExtensionHolder create(Command element);
}
