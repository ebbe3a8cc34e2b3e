package unnamed;

/**
 * Mode of the threads an executor factory makes. DEFAULT adds no mode wrapper to the thread
 * factory; the other modes are not known from the tree.
 */
public enum ThreadMode {
    DEFAULT
}
