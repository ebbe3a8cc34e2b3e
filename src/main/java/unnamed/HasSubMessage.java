/*
 * Exposes a SubMessage3 child and an active flag; the shared factory constant is MessageFactoryB.
 */
package unnamed;

public interface HasSubMessage extends ExtensionMessage7 {
	static final ExtensionField messageFactory = new MessageFactoryB();

    public SubMessage3 getSub();

    public boolean isActive();
    
}
