/*
 * Abstract builder whose build returns a ViewHolderFactoryConfig.
 */
package unnamed;

public abstract class ViewHolderFactoryConfigBuilder {
    public abstract ViewHolderFactoryConfig build();
}
