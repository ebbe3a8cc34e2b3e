package unnamed;

/**
 * The ads environment bound in the ads component. Its providers only resolve it; no caller in the
 * tree reads any member of it.
 */
public interface AdsEnvironment {
}
