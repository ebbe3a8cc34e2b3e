/*
 * Keeps touch targets in a WeakHashMap, whose entries drop once their keys are otherwise
 * unreachable, plus the current active target, which starts as null.
 */
package unnamed;

import java.util.WeakHashMap;

public final class TouchTargetRegistry
{
    public final WeakHashMap touchTargets;
    public TouchInterceptor2 activeTouchTarget;
    
    public TouchTargetRegistry() {
        this.touchTargets = new WeakHashMap<>();
        this.activeTouchTarget = null;
    }
}
