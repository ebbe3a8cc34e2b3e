/*
 * Goal row for the constraint solver that keeps prioritized variables, each carrying nine strength
 * values in scratch, in a growable array. addRow substitutes another row into the goal by adding
 * that row's pivot strengths, scaled by each coefficient, to the variables it touches.
 * pickPivotAny then picks the variable whose strengths, read from index 8 down, are
 * lexicographically most negative. helper is a shared cursor whose a field each method repoints,
 * so these methods must not run interleaved on one row.
 */
package unnamed;

import java.util.Arrays;

import androidx.constraintlayout.core.LinearSystem;

public final class PriorityGoalRow extends LinearConstraintRow {
    /**
     * Live variables occupy the first size slots; this array starts at 128 entries and doubles
     * when full.
     */
    private PooledVariable[] variables2 = new PooledVariable[128];
    private PooledVariable[] sortedVariables = new PooledVariable[128];
   
    public int size = 0;

    final GoalVariableAccessor helper;

    public PriorityGoalRow(SolverCache system) {
        super(system);
        helper = new GoalVariableAccessor(this);
    }

    @Override
    public final void addRow(LinearSystem system, LinearConstraintRow otherRow, boolean targetIncoming) {
        PooledVariable pivot = otherRow.constantVariable;
        // A row with no variable of its own has nothing to substitute, so the goal and its
        // constant are left unchanged.
        if (pivot == null) return;
        LinkedVariableList tableau = otherRow.tableau;
        int tableauSize = tableau.size;
        for (int i = 0; i < tableauSize; ++i) {
            PooledVariable v = tableau.getVariableAt(i);
            float value = tableau.getValueAt(i);
            helper.a = v;
            // A variable already in the goal has the scaled pivot strengths added in place, with
            // each sum below 1e-4 in magnitude snapped to zero; when all nine snap to zero, it is
            // passed to helper.b.removeVariable.
            if (helper.a.inUse) {
                boolean allzero = true;
                for (int j = 0; j < 9; ++j) {
                    if (Math.abs(helper.a.scratch[j] += pivot.scratch[j] * value) < 1E-4f) {
                        helper.a.scratch[j] = 0.0f;
                        continue;
                    }
                    allzero = false;
                }
                if (allzero) {
                    helper.b.removeVariable(helper.a);
                }
            } else {
                // A new variable gets the scaled strengths outright, with the same snapping, and
                // is then added; for example pivot strength 2 and coefficient 0.00003 give
                // 0.00006, stored as 0.
                for (int j = 0; j < 9; ++j) {
                    float scalarFactor = pivot.scratch[j];
                    if (scalarFactor != 0.0f) {
                        float scaled = scalarFactor * value;
                        if (Math.abs(scaled) < 1E-4f) {
                            scaled = 0.0f;
                        }
                        helper.a.scratch[j] = scaled;
                        continue;
                    }
                    helper.a.scratch[j] = 0.0f;
                }
                addVariable(v);
            }
            // This sits inside the loop, so the other row's constant is added once per tableau
            // entry, weighted by that entry's coefficient.
            constant += otherRow.constant * value;
        }
        // Runs after the loop; if the pivot is not in the goal, the call does nothing.
        removeVariable(pivot);
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final PooledVariable pickPivotAny(boolean[] dontPick) {
        int pivotIndex = -1;
        block0:
        for (int i = 0; i < size; ++i) {
            PooledVariable v = variables2[i];
            // dontPick is indexed by priority, so it needs an entry for every priority present.
            if (dontPick[v.priority]) continue;
            helper.a = v;
            if (pivotIndex == -1) {
                // the first candidate must have a negative highest non-zero strength
                for (int j = 8; j >= 0; --j) {
                    float strength = helper.a.scratch[j];
                    if (strength > 0.0f) continue block0;
                    if (!(strength < 0.0f)) continue;
                    pivotIndex = i;
                    continue block0;
                }
                // Reached only when all nine strengths are zero, and such a candidate is skipped.
                continue;
            }
            PooledVariable p = variables2[pivotIndex];
            // A later candidate replaces the pivot when its strength is smaller at the highest
            // index where the two differ; for example -2 beats -1 at index 7 when index 8 is
            // equal. A full tie keeps the earlier pivot.
            for (int j = 8; j >= 0; --j) {
                float strength = helper.a.scratch[j];
                if (strength == p.scratch[j]) continue;
                if (!(strength < p.scratch[j])) continue block0;
                pivotIndex = i;
                continue block0;
            }
        }
        // Null when no candidate passes.
        return pivotIndex == -1 ? null : variables2[pivotIndex];
    }

    public final void addVariable(PooledVariable v) {
        // Grows when the next slot would fall past the end of the array.
        if (this.size + 1 > this.variables2.length) {
            this.variables2 = Arrays.copyOf(this.variables2, this.variables2.length << 1);
            this.sortedVariables = Arrays.copyOf(this.variables2, this.variables2.length << 1);
        }
        this.variables2[this.size] = v;
        this.size = this.size + 1;
        if (this.size > 1 && this.variables2[this.size - 1].priority > v.priority) {
            for (int i = 0; i < this.size; ++i) {
                this.sortedVariables[i] = this.variables2[i];
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new AscendingOffsetComparator());
            for (int i = 0; i < this.size; ++i) {
                this.variables2[i] = this.sortedVariables[i];
            }
        }
        // inUse marks membership: addRow relies on it to choose between adding to existing
        // strengths and overwriting them, and removeVariable clears it.
        v.inUse = true;
        v.addListener(this);
    }

    public final void removeVariable(PooledVariable v) {
        // Search is by identity, and a variable not in the goal is ignored; later entries shift
        // down one place and keep their order.
        for (int i = 0; i < this.size; ++i) {
            if (this.variables2[i] != v) continue;
            int j = i;
            while (j < this.size - 1) {
                this.variables2[j] = this.variables2[j + 1];
                j = j + 1;
            }
            this.size = this.size - 1;
            v.inUse = false;
            return;
        }
    }

    @Override
    public final String toString() {
        String result = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; ++i) {
            PooledVariable v = this.variables2[i];
            // helper is repointed to each variable, and its own toString supplies the text.
            this.helper.a = v;
            result = result + this.helper + " ";
        }
        return result;
    }
}
