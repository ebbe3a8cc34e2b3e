/*
 * Builder contract whose build() yields the finished AvatarConfig.
 */
package unnamed;

public abstract class ConfigBuilder {
    public abstract AvatarConfig build();
}
