/*
 * Wraps one Choreographer in a final field set once at construction.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerHolder
{
    public final Choreographer choreographer;
    
    public ChoreographerHolder(final Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
