/*
 * Wraps one MdxDirector so that events and consumers can carry a reference to it.
 */
package unnamed;

public final class DirectorHolder {
    public final MdxDirector director;

    public DirectorHolder(MdxDirector director) {
        this.director = director;
    }
}
