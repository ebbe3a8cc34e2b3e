package unnamed;

/**
 * Interface implemented by BaseConfigHolder. No caller in the tree calls a member through it, so
 * it declares none.
 */
public interface fwj {
}
