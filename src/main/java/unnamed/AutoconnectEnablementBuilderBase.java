/*
 * Abstract base for builders whose build returns an AutoconnectEnablementBase.
 */
package unnamed;

public abstract class AutoconnectEnablementBuilderBase {
    public abstract AutoconnectEnablementBase build();
}
