/*
 * Block instance holding a TimeSource and, in version, that source's currentTime() read once at
 * construction.
 */
package unnamed;

public final class SourceBlock extends BlockInstance {
    public final TimeSource source;

    public final long version;

    public SourceBlock(TimeSource source, ComponentFactory3 componentFactory) {
        super(componentFactory);
        this.source = source;
        this.version = source.currentTime();
    }
}
