/*
 * Holds one row of a linear system for layout constraint solving, read as constantVariable =
 * constant + the sum of each tableau coefficient times its variable. The createRow methods fill a
 * fresh row from one constraint. addSingleVariable and addRow substitute known values or other
 * rows' definitions into it. pickPivot then makePivot rewrite the row so that it defines a chosen
 * variable, and a substitution that leaves no terms sets done and the system's hasSimpleDefinition
 * flag.
 */
package unnamed;

import java.util.ArrayList;

import androidx.constraintlayout.core.LinearSystem;

public class LinearConstraintRow {
  /**
   * The variable this row defines, or null while the row is still an unsolved equation.
   */
  PooledVariable constantVariable = null;
  public float constant = 0;
  public LinkedVariableList tableau;
  final ArrayList variables = new ArrayList();
  /**
   * Set once substitution leaves no terms, so the row reduces to its defined variable equal to the
   * constant.
   */
  boolean done = false;

  public LinearConstraintRow(SolverCache poolManager) {
    tableau = new LinkedVariableList(this, poolManager);
  }

  public LinearConstraintRow() {}

  public boolean isEmpty() {
    return constantVariable == null && constant == 0 && tableau.size == 0;
  }

  /**
   * Folds a variable with a known value into the constant: with row a = 2 + 3x and x.value 4, the
   * constant becomes 14 and the x term is dropped. Variables not marked updated are ignored.
   */
  public final void addSingleVariable(LinearSystem system, PooledVariable variable, boolean outgoing) {
    if (variable != null && variable.updated) {
      float f = tableau.getVariableValue(variable);
      constant += (variable.value * f);
      tableau.removeVariable(variable, outgoing);
      if (outgoing) variable.removeListener(this);
      if (tableau.size == 0) {
        done = true;
        system.hasSimpleDefinition = true;
      }
    }
  }

  /**
   * Substitutes row's definition of its variable into this row, scaled by that variable's
   * coefficient here: this a = 1 + 2b and row b = 3 + c give factor 2, so a = 7 + 2c. Requires
   * row.constantVariable to be non-null.
   */
  public void addRow(LinearSystem system, LinearConstraintRow row, boolean outgoing) {
    LinkedVariableList tableau = this.tableau;
    float factor = tableau.getVariableValue(row.constantVariable);
    tableau.removeVariable(row.constantVariable, outgoing);
    LinkedVariableList rowTableau = row.tableau;
    int varSize = rowTableau.size;
    for (int i = 0; i < varSize; i++) {
      PooledVariable variable = rowTableau.getVariableAt(i);
      float varValue = rowTableau.getVariableValue(variable);
      tableau.addVariable(variable, varValue * factor, outgoing);
    }
    constant += (row.constant * factor);
    if (outgoing) row.constantVariable.removeListener(this);
    // Unlike addSingleVariable, this sets done only when this row already defines a variable.
    if (constantVariable != null && tableau.size == 0) {
      done = true;
      system.hasSimpleDefinition = true;
    }
  }

  // A negative margin is stored as its absolute value with the signs flipped.
  public final void createRowLowerThan(PooledVariable variableA, PooledVariable variableB, PooledVariable slack, int margin) {   
    // A zero margin skips the constant and leaves whatever it held. A margin of 3 gives constant
    // 3, with A at -1, B at 1 and slack at 1.
    if (margin != 0) {
      boolean negMargin = false;
      if (margin < 0) {
        margin *= -1;
        negMargin = true;
      } 
      this.constant = margin;
      if (negMargin) {
        this.tableau.setVariable(variableA, 1.0f);
        this.tableau.setVariable(variableB, -1.0f);
        this.tableau.setVariable(slack, -1.0f);
        return;
      } 
    }
    this.tableau.setVariable(variableA, -1.0f);
    this.tableau.setVariable(variableB, 1.0f);
    this.tableau.setVariable(slack, 1.0f);
  }

  // A negative margin is stored as its absolute value with the signs flipped.
  public final void createRowGreaterThan(PooledVariable variableA, PooledVariable variableB, PooledVariable slack, int margin) {
    // Same as createRowLowerThan except that the slack coefficient has the opposite sign in both
    // branches.
    if (margin != 0) { 
      boolean negMargin = false;
      if (margin < 0) {
        margin *= -1;
        negMargin = true;
      } 
      this.constant = margin;
      if (negMargin) {
        this.tableau.setVariable(variableA, 1.0f);
        this.tableau.setVariable(variableB, -1.0f);
        this.tableau.setVariable(slack, 1.0f);
        return;
      } 
    } 
    
    this.tableau.setVariable(variableA, -1.0f);
    this.tableau.setVariable(variableB, 1.0f);
    this.tableau.setVariable(slack, -1.0f);
  }

  /**
   * Relates the midpoints of the two spans: 0.5 on each end of the second span, -0.5 on each end
   * of the first, and constant -margin, so margin 10 gives -10.
   */
  public final void createRowCentering(PooledVariable startV1, PooledVariable endV1, PooledVariable startV2, PooledVariable endV2, float margin) {
    this.tableau.setVariable(startV2, 0.5f);
    this.tableau.setVariable(endV2, 0.5f);
    this.tableau.setVariable(startV1, -0.5f);
    this.tableau.setVariable(endV1, -0.5f);
    this.constant = -margin;
  }

  /**
   * Encodes (endV1 - startV1) - ratio * (endV2 - startV2) and leaves the constant as it was.
   */
  public final void createRowFourTerm(PooledVariable startV1, PooledVariable endV1, PooledVariable startV2, PooledVariable endV2, float ratio) {
    this.tableau.setVariable(startV1, -1.0f);
    this.tableau.setVariable(endV1, 1.0f);
    this.tableau.setVariable(startV2, ratio);
    this.tableau.setVariable(endV2, -ratio);
  }

  public final void createRowRatio(PooledVariable startV1, PooledVariable endV1, int margin1, float ratio, PooledVariable startV2, PooledVariable endV2, int margin2) {
    // Cases are tried in order. A shared middle variable ignores ratio and margins and is weighted
    // -2 against the two outer ends.
    if (endV1 == startV2) { 
      this.tableau.setVariable(startV1, 1.0f);
      this.tableau.setVariable(endV2, 1.0f);
      this.tableau.setVariable(endV1, -2.0f);
    } else if (ratio == 0.5f) {
      this.tableau.setVariable(startV1, 1.0f);
      this.tableau.setVariable(endV1, -1.0f);
      this.tableau.setVariable(startV2, -1.0f);
      this.tableau.setVariable(endV2, 1.0f);
      if (margin1 > 0 || margin2 > 0) {
        this.constant = -margin1 + margin2;
      }
    } else if (ratio <= 0.0f) {
      this.tableau.setVariable(startV1, -1.0f);
      this.tableau.setVariable(endV1, 1.0f);
      this.constant = margin1;
    } else if (ratio >= 1.0f) {
      this.tableau.setVariable(endV2, -1.0f);
      this.tableau.setVariable(startV2, 1.0f);
      this.constant = -margin2;
    } else {  
      float ratioGap = 1.0f - ratio;
      this.tableau.setVariable(startV1, ratioGap);
      this.tableau.setVariable(endV1, -ratioGap);
      this.tableau.setVariable(startV2, -ratio);
      this.tableau.setVariable(endV2, ratio);
      // For ratio 0.25 the gap is 0.75, and margins 4 and 8 give constant -3 + 2 = -1. With both
      // margins zero or negative, the constant is left unchanged.
      if (margin1 > 0 || margin2 > 0) {
        this.constant = -margin1 * ratioGap + margin2 * ratio;
      }
    }
  }

  public PooledVariable pickPivotAny(boolean[] prevConstraint) {
   return this.pickPivot(prevConstraint, null);
  }

  /**
   * Returns the variable with the most negative coefficient among those of type 3 or 4, skipping
   * any flagged in prevConstraint by priority and pivotative itself. Returns null when none
   * qualifies; on a tie the earlier one is kept.
   */
  public final PooledVariable pickPivot(boolean[] prevConstraint, PooledVariable pivotative) {
    float minSlack = 0.0f;
    PooledVariable bestVariable = null;
    int varSize = this.tableau.size;
    for (int i = 0; i < varSize; i++) {
      float slack = this.tableau.getValueAt(i);
      if (slack < 0.0f) {
        PooledVariable checkVariable = this.tableau.getVariableAt(i);
        boolean inserted = prevConstraint != null && prevConstraint[checkVariable.priority];
        if (!inserted && checkVariable != pivotative
            && (checkVariable.type == 3 || checkVariable.type == 4) && slack < minSlack) {
          minSlack = slack;
          bestVariable = checkVariable;
        }
      }
    }
    return bestVariable;
  }

  final void makePivot(PooledVariable newConstant) {
    PooledVariable prevConstant = this.constantVariable;
    if (prevConstant != null) {
      this.tableau.setVariable(prevConstant, -1.0f);
      this.constantVariable.index = -1;
      this.constantVariable = null;
    }
    // Moves the old defined variable into the terms at -1, then removes the new one and negates
    // the coefficient removeVariable returns. Pivoting y = 6 + 2x on x gives rate -2, so x = -3 +
    // 0.5y.
    float newValueRate = -1 * this.tableau.removeVariable(newConstant, true);
    this.constantVariable = newConstant;
    if (newValueRate == 1.0f) return;

    // Divide the constant and every coefficient by the pivot's coefficient.
    this.constant = this.constant / newValueRate;
    LinkedVariableList linearVariables = this.tableau;
    int varIndex = linearVariables.head;
    for (int i = 0; varIndex != -1 && i < linearVariables.size; varIndex = linearVariables.nextIndices[varIndex], i++) {
      float[] ref = linearVariables.values;
      ref[varIndex] = ref[varIndex] / newValueRate;
    }
  }

  @Override
  public String toString() {
    // Prints, for example, '3 = 2.0 - 5 + 0.5 7', using priorities as names. Zero coefficients are
    // skipped, unit coefficients lose their number, and a row with nothing to print ends in 0.0.
    String str = "" + (this.constantVariable == null ? "0" : "" + this.constantVariable.priority);
    float constant = this.constant;
    str += " = ";
    boolean start = false;
    if (constant != 0) {
      str = str + constant;
      start = true;
    } 
    int varSize = this.tableau.size;
    for (int i = 0; i < varSize; i++) {
      PooledVariable checkVariable = this.tableau.getVariableAt(i);
      if (checkVariable != null) {
        float value = this.tableau.getValueAt(i);
        if (value != 0) { 
          String subfix = "" + checkVariable.priority;
          if (!start) {
            if (value < 0) {
              value *= -1;
              str += "- ";
            } 
          } else if (value > 0) {
            str += " + ";
          } else {
            value *= -1;
            str += " - ";
          }  
          
          if (value == 1) {
            str += subfix;
          } else {
            str += value + " " + subfix;
          }
          start = true;
        }
      }
    }
    if (!start) str += "0.0";
    return str;
  }
}
