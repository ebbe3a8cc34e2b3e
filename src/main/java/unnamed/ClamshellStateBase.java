/*
 * Abstract base for clamshell states; equals accepts any subclass of it.
 */
package unnamed;

abstract class ClamshellStateBase implements ClamshellPositionState {
    public ClamshellStateBase() {}
}
