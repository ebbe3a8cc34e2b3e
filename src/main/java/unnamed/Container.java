package unnamed;

import java.util.List;

/**
 * Something that holds child boxes, such as a whole stream or a container box.
 */
public interface Container {

    /** The child boxes that are instances of clazz. */
    List getBoxesOfType(Class clazz);
}
