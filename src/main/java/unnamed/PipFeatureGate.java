/*
 * Boolean switch PipParamsController checks before entering picture-in-picture and when setting
 * auto-enter and seamless resize.
 */
package unnamed;

public interface PipFeatureGate {
    boolean isEnabled();
}
