/*
 * Reusable variable for an androidx ConstraintLayout LinearSystem, holding a solved value, an
 * ordering priority and a list of LinearConstraintRow listeners. update() and dropFrom() notify
 * each listener once and then empty the list. reset() clears the state so the object can be
 * reused.
 */
package unnamed;

import java.util.Arrays;

import androidx.constraintlayout.core.LinearSystem;

public final class PooledVariable implements Comparable {
    public int priority = -1;
    int index = -1;
    public int kind = 0;
    public float value;
    int type;
    public boolean updated = false;
    final float[] matrix = new float[9];
    final float[] scratch = new float[9];
    /**
     * Grows by doubling from 16 when full; only the first listenerCount slots are meaningful.
     */
    LinearConstraintRow[] listeners = new LinearConstraintRow[16];
    int listenerCount = 0;
    public int usageCount = 0;
    public boolean inUse;
    boolean added = false;
    public static int nextId = 1;

    public PooledVariable(int type) {
        this.type = type;
    }

    /**
     * Duplicates are ignored by reference. Example: with 16 listeners stored, adding a 17th copies
     * the list into a 32-slot array.
     */
    public final void addListener(LinearConstraintRow listener) {
        int i;
        for (i = 0; i < this.listenerCount; i++) {
            if (this.listeners[i] == listener) {
                return;
            }
        }
        if (this.listenerCount >= this.listeners.length) {
            this.listeners = Arrays.copyOf(this.listeners, this.listeners.length << 1);
        }
        this.listeners[this.listenerCount] = listener;
        this.listenerCount = this.listenerCount + 1;
    }

    /**
     * Shifts later entries one slot left so listener order is preserved; an absent listener
     * changes nothing.
     */
    public final void removeListener(LinearConstraintRow listener) {
        for (int i = 0; i < this.listenerCount; i++) {
            if (this.listeners[i] == listener) {
                while (i < this.listenerCount - 1) {
                    this.listeners[i] = this.listeners[i + 1];
                    i++;
                }
                this.listenerCount = this.listenerCount - 1;
                return;
            }
        }
    }

    public final void reset() {
        this.type = 5;
        this.kind = 0;
        this.priority = -1;
        this.index = -1;
        this.value = 0.0f;
        this.updated = false;
        this.added = false;
        // Listener references are nulled so pooled objects do not keep rows reachable.
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners[i] = null;
        }
        this.listenerCount = 0;
        this.usageCount = 0;
        this.inUse = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final int compareTo(Object o) {
        PooledVariable pooledVariable = (PooledVariable) o;
        // Orders by ascending priority; for example, priorities 2 and 5 compare as -3.
        return this.priority - pooledVariable.priority;
    }

    public final void update(LinearSystem linearSystem, float f) {
        this.value = f;
        this.updated = true;
        this.added = false;
        int i = this.listenerCount;
        this.index = -1;
        // The count is read before the loop and cleared after it, so each current listener is told
        // once and the list then starts empty.
        for (int i2 = 0; i2 < i; i2++) {
            this.listeners[i2].addSingleVariable(linearSystem, this, false);
        }
        this.listenerCount = 0;
    }

    public final void dropFrom(LinearSystem linearSystem, LinearConstraintRow linearRow) {
        int i = this.listenerCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.listeners[i2].addRow(linearSystem, linearRow, false);
        }
        this.listenerCount = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.priority);
    }
}
