/*
 * Abstract view of a loaded container: its parsed manifest, its resource id and its file group.
 */
package unnamed;

public abstract class LoadedResource {
    public abstract CountersMessage getContainerManifest();

    public abstract String getResourceId();

    public abstract DelegatingFileSource getFileGroup();
}
