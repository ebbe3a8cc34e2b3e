/*
 * Stores a sparse map from solver variables to float coefficients as a singly linked list threaded
 * through three parallel arrays, kept in ascending order of each variable's priority, which also
 * indexes variablePool.indexedVariables. Slots are reused: a freed slot gets id -1, and tail plus
 * full decide where the next node goes, with a scan for any -1 slot and then a doubling of the
 * arrays as fallbacks. Linking or unlinking also adjusts the variable's usageCount and its owner
 * listener, so list and variable bookkeeping stay in step only through these methods.
 */
package unnamed;

import java.util.Arrays;

public final class LinkedVariableList {
    /**
     * Number of linked nodes; every walk stops after this many steps as well as at a -1 link.
     */
    int size;
    /**
     * Mirrors the array length; starts at 8 and doubles on each growth.
     */
    private int capacity;
    /**
     * Priority of the variable held in each slot, or -1 for a freed slot.
     */
    public int[] variableIds;
    /**
     * Slot of the next node in list order; -1 ends the list.
     */
    public int[] nextIndices;
    public float[] values;
    /**
     * Slot of the first, lowest-priority node, or -1 when the list is empty.
     */
    public int head;
    /**
     * Allocation cursor: while full is false it is the highest slot handed out so far, so tail + 1
     * is the next fresh slot; while full is true it holds the slot freed most recently, or the
     * last index.
     */
    private int tail;
    /**
     * Set once tail reaches the array end; from then on free slots come from removals, a scan, or
     * growth.
     */
    private boolean full;
    private final LinearConstraintRow owner;
    protected final SolverCache variablePool;

    public LinkedVariableList(LinearConstraintRow owner, SolverCache variablePool) {
        this.size = 0;
        this.capacity = 8;
        this.variableIds = new int[8];
        this.nextIndices = new int[8];
        this.values = new float[8];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.owner = owner;
        this.variablePool = variablePool;
    }

    /**
     * Linear walk from head matching on priority; an absent variable yields 0.
     */
    public final float getVariableValue(PooledVariable variable) {
        int index = this.head;
        for (int i = 0; index != -1 && i < this.size; i++) {
            if (this.variableIds[index] == variable.priority) {
                return this.values[index];
            }
            index = this.nextIndices[index];
        }
        return 0.0f;
    }

    /**
     * index counts list positions in priority order, not array slots; an index at or past size
     * yields 0.
     */
    public final float getValueAt(int index) {
        int nodeIndex = this.head;
        for (int i = 0; nodeIndex != -1 && i < this.size; i++) {
            if (i == index) {
                return this.values[nodeIndex];
            }
            nodeIndex = this.nextIndices[nodeIndex];
        }
        return 0.0f;
    }

    /**
     * Unlinks the variable and returns its value, or 0 if it is absent. removeListener(owner) runs only when
     * removeFromVariable is set, but l is decremented either way.
     */
    public final float removeVariable(PooledVariable variable, boolean removeFromVariable) {
        int node = this.head;
        if (node == -1) {
            return 0.0f;
        }
        int previous = -1;
        for (int i = 0; node != -1 && i < this.size; i++) {
            if (this.variableIds[node] == variable.priority) {
                if (node == this.head) {
                    this.head = this.nextIndices[node];
                } else {
                    this.nextIndices[previous] = this.nextIndices[node];
                }
                if (removeFromVariable) {
                    variable.removeListener(this.owner);
                }
                variable.usageCount--;
                this.size--;
                // Marking the slot -1 frees it; values[node] is left intact, which is why it can
                // still be returned below.
                this.variableIds[node] = -1;
                // While full, recording this slot lets the next insertion reuse it without
                // scanning.
                if (this.full) {
                    this.tail = node;
                }
                return this.values[node];
            }
            previous = node;
            node = this.nextIndices[node];
        }
        return 0.0f;
    }

    /**
     * Maps a list position to its pooled variable by using the stored priority as the pool index;
     * null past the end.
     */
    public final PooledVariable getVariableAt(int index) {
        int nodeIndex = this.head;
        for (int i = 0; nodeIndex != -1 && i < this.size; i++) {
            if (i == index) {
                return this.variablePool.indexedVariables[this.variableIds[nodeIndex]];
            }
            nodeIndex = this.nextIndices[nodeIndex];
        }
        return null;
    }

    /**
     * Adds value to the variable's coefficient: a new variable is linked in sorted position, an
     * existing one is summed, and a sum within 0.001 of zero unlinks it. removeFromVariable only
     * decides whether owner is dropped as a listener on that unlink.
     */
    public final void addVariable(PooledVariable variable, float value, boolean removeFromVariable) {
        // Values this close to zero are treated as zero and ignored
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        // Empty list: the node always goes into slot 0, and tail advances as for any fresh slot.
        if (this.head == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = variable.priority;
            this.nextIndices[0] = -1;
            variable.usageCount++;
            variable.addListener(this.owner);
            this.size++;
            if (!this.full) {
                int i = this.tail + 1;
                this.tail = i;
                int[] ids = this.variableIds;
                if (i >= ids.length) {
                    this.full = true;
                    this.tail = ids.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int position = this.head;
        int previous = -1;
        for (int i = 0; position != -1 && i < this.size; i++) {
            if (this.variableIds[position] == variable.priority) {
                float[] array = this.values;
                float result = array[position] + value;
                // Example: 0.5 plus -0.4995 gives about 0.0005, inside the band, so it becomes 0
                // and the node is unlinked below.
                if (result > -0.001f && result < 0.001f) {
                    result = 0.0f;
                }
                array[position] = result;
                if (result == 0.0f) {
                    if (position == this.head) {
                        this.head = this.nextIndices[position];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[position];
                    }
                    if (removeFromVariable) {
                        variable.removeListener(this.owner);
                    }
                    this.variableIds[position] = -1;
                    if (this.full) {
                        this.tail = position;
                    }
                    variable.usageCount--;
                    this.size--;
                    return;
                }
                return;
            }
            // The list is ascending, so previous ends on the last node with a smaller priority;
            // with 2 → 7, adding 5 leaves previous at 2 and the new node goes between them.
            if (this.variableIds[position] < variable.priority) {
                previous = position;
            }
            position = this.nextIndices[position];
        }
        int freeIndex = this.tail;
        // Pick a slot: the one after the cursor when not full; when full, the recorded freed slot
        // if it is still -1, otherwise length to signal that no free slot is known.
        int updatedTail = this.full ? this.variableIds[freeIndex] != -1 ? this.variableIds.length : freeIndex : freeIndex + 1;
        // Free slots may still lie below the cursor, so scan for the first -1 before growing.
        if (updatedTail >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int i = 0; i < this.variableIds.length; i++) {
                if (this.variableIds[i] == -1) {
                    updatedTail = i;
                    break;
                }
            }
        }
        int[] ids = this.variableIds;
        // Example: 8 slots all in use, full, tail 7 → updatedTail 8, no scan since size is 8;
        // arrays grow to 16, the node lands in slot 8 and tail ends at 8 with full cleared.
        if (updatedTail >= ids.length) {
            this.full = false;
            updatedTail = ids.length;
            this.capacity <<= 1;
            this.tail = updatedTail - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[updatedTail] = variable.priority;
        this.values[updatedTail] = value;
        // previous -1 means the new priority is the smallest so far, so the node becomes head.
        if (previous != -1) {
            this.nextIndices[updatedTail] = this.nextIndices[previous];
            this.nextIndices[previous] = updatedTail;
        } else {
            this.nextIndices[updatedTail] = this.head;
            this.head = updatedTail;
        }
        variable.usageCount++;
        variable.addListener(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Calls removeListener(owner) for every listed variable, then resets the cursors. Array contents are left
     * in place.
     */
    public final void clear() {
        int nodeIndex = this.head;
        for (int i = 0; nodeIndex != -1 && i < this.size; i++) {
            PooledVariable variable = this.variablePool.indexedVariables[this.variableIds[nodeIndex]];
            if (variable != null) {
                variable.removeListener(this.owner);
            }
            nodeIndex = this.nextIndices[nodeIndex];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Overwrites rather than adds: exactly 0 unlinks the variable and drops owner as a listener,
     * while any other value, however small, is stored. Slot choice, ordering and growth otherwise
     * follow addVariable.
     */
    public final void setVariable(PooledVariable variable, float value) {
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = variable.priority;
            this.nextIndices[0] = -1;
            variable.usageCount++;
            variable.addListener(this.owner);
            this.size++;
            if (!this.full) {
                int i = this.tail + 1;
                this.tail = i;
                int[] ids = this.variableIds;
                if (i >= ids.length) {
                    this.full = true;
                    this.tail = ids.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int nodeIndex = this.head;
        int previousIndex = -1;
        for (int i = 0; nodeIndex != -1 && i < this.size; i++) {
            if (this.variableIds[nodeIndex] == variable.priority) {
                this.values[nodeIndex] = value;
                return;
            }
            if (this.variableIds[nodeIndex] < variable.priority) {
                previousIndex = nodeIndex;
            }
            nodeIndex = this.nextIndices[nodeIndex];
        }
        int freeIndex = this.tail;
        int updatedTail = this.full ? this.variableIds[freeIndex] != -1 ? this.variableIds.length : freeIndex : freeIndex + 1;
        if (updatedTail >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int i = 0; i < this.variableIds.length; i++) {
                if (this.variableIds[i] == -1) {
                    updatedTail = i;
                    break;
                }
            }
        }
        int[] ids = this.variableIds;
        if (updatedTail >= ids.length) {
            this.full = false;
            updatedTail = ids.length;
            this.capacity *= 2;
            this.tail = updatedTail - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[updatedTail] = variable.priority;
        this.values[updatedTail] = value;
        if (previousIndex != -1) {
            this.nextIndices[updatedTail] = this.nextIndices[previousIndex];
            this.nextIndices[previousIndex] = updatedTail;
        } else {
            this.nextIndices[updatedTail] = this.head;
            this.head = updatedTail;
        }
        variable.usageCount++;
        variable.addListener(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Also sets full when every slot is occupied, so the next insertion finds tail's slot
        // taken and goes straight to growth.
        if (this.size >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override
    public final String toString() {
        // Lists nodes in priority order as " -> value : variable"; an empty list gives an empty
        // string.
        int nodeIndex = this.head;
        String result = "";
        for (int i = 0; nodeIndex != -1 && i < this.size; i++) {
            String variableStr = String.valueOf(this.variablePool.indexedVariables[this.variableIds[nodeIndex]]);
            result = result + " -> " + this.values[nodeIndex] + " : " + variableStr;
            nodeIndex = this.nextIndices[nodeIndex];
        }
        return result;
    }
}
