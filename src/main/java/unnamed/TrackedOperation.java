package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An operation that owners wait on. owners holds an OwnerLink for every owner that lists this
 * operation among its pending ones.
 */
public class TrackedOperation {
    public final List owners = new ArrayList();
}
