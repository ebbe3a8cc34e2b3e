/*
 * Exercises one LinearConstraintRow against a shared SolverCache by building rows and comparing
 * their printed form or reading coefficients directly. The var helper registers each variable in
 * the cache under its id, and that id is the number the row prints for it. The tests cover the
 * constraint builders, pivoting and substitution, and the choice of a pivot.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.LinearSystem;
import org.junit.Test;

/**
 * One solver row (pivot = constant + terms): the constraint builders give the documented signs and
 * constants, the ratio builder takes its five branches, pivoting solves the row for a new
 * variable, substitution folds another row or a known value in, the pivot pick prefers the most
 * negative slack or error term, and the row prints in its documented form.
 */
public class LinearConstraintRowTest {
  /**
   * All rows share this cache, so a variable registered once is visible to every row in a test.
   */
  private final SolverCache cache = new SolverCache();
  private final LinearConstraintRow row = new LinearConstraintRow(cache);

  /**
   * The id is stored as priority and used as the cache slot; the type argument is passed through
   * unchanged.
   */
  private PooledVariable var(int id, int type) {
    PooledVariable v = new PooledVariable(type);
    v.priority = id;
    cache.indexedVariables[id] = v;
    return v;
  }

  @Test
  public void lowerAndGreaterThanRowsFlipSignsForNegativeMargins() {
    PooledVariable a = var(1, 1), b = var(2, 1), s = var(3, 3);
    // With margin 4 the row reads 0 = 4 - a + b + s, and the margin is kept as the constant.
    row.createRowLowerThan(a, b, s, 4);
    assertEquals("0 = 4.0 - 1 + 2 + 3", row.toString());
    LinearConstraintRow negative = new LinearConstraintRow(cache);
    // A negative margin flips every term and the constant's sign: margin -3 gives 0 = 3 + a - b -
    // s.
    negative.createRowLowerThan(a, b, s, -3);
    assertEquals("0 = 3.0 + 1 - 2 - 3", negative.toString());
    LinearConstraintRow greater = new LinearConstraintRow(cache);
    // With margin 0 the constant is not printed at all.
    greater.createRowGreaterThan(a, b, s, 0);
    assertEquals("0 = - 1 + 2 - 3", greater.toString());
    LinearConstraintRow greaterNegative = new LinearConstraintRow(cache);
    greaterNegative.createRowGreaterThan(a, b, s, -2);
    assertEquals("0 = 2.0 + 1 - 2 + 3", greaterNegative.toString());
  }

  @Test
  public void ratioRowsTakeTheirBranches() {
    PooledVariable s1 = var(1, 1), e1 = var(2, 1), s2 = var(3, 1), e2 = var(4, 1);
    // When the first end is also the second start and the margins are equal, the row is s1 - 2*e1
    // + e2, with no trace of the 0.3 ratio.
    row.createRowRatio(s1, e1, 5, 0.3f, e1, e2, 5);
    assertEquals("0 = 1 - 2.0 2 + 4", row.toString());
    LinearConstraintRow half = new LinearConstraintRow(cache);
    // Ratio 0.5 gives unit terms and constant -8 + 2 = -6.
    half.createRowRatio(s1, e1, 8, 0.5f, s2, e2, 2);
    assertEquals("0 = -6.0 + 1 - 2 - 3 + 4", half.toString());
    LinearConstraintRow start = new LinearConstraintRow(cache);
    // Ratio 0 keeps only the first pair and its margin, 8.
    start.createRowRatio(s1, e1, 8, 0f, s2, e2, 2);
    assertEquals("0 = 8.0 - 1 + 2", start.toString());
    LinearConstraintRow end = new LinearConstraintRow(cache);
    // Ratio 1 keeps only the second pair, with constant -2.
    end.createRowRatio(s1, e1, 8, 1f, s2, e2, 2);
    assertEquals("0 = -2.0 + 3 - 4", end.toString());
    LinearConstraintRow quarter = new LinearConstraintRow(cache);
    // At 0.25 the first pair is weighted 0.75 and the second 0.25; the constant is -0.75*8 +
    // 0.25*4 = -5.
    quarter.createRowRatio(s1, e1, 8, 0.25f, s2, e2, 4);
    assertEquals("0 = -5.0 + 0.75 1 - 0.75 2 - 0.25 3 + 0.25 4", quarter.toString());
  }

  @Test
  public void pivotingSolvesTheRowForTheNewVariable() {
    PooledVariable x = var(1, 1), y = var(2, 1);
    // The row starts as x = 6 + 2y.
    row.constantVariable = x;
    row.constant = 6f;
    row.tableau.addVariable(y, 2f, true);
    // Solving for y gives y = -3 + 0.5x: the constant is -6/2 and x's coefficient is 1/2.
    row.makePivot(y);
    assertEquals(0.5f, row.tableau.getVariableValue(x), 0f);
    assertEquals("2 = -3.0 + 0.5 1", row.toString());
  }

  @Test
  public void substitutionFoldsRowsAndKnownValuesIn() {
    PooledVariable x = var(1, 1), y = var(2, 1), z = var(3, 1), w = var(4, 1);
    LinearConstraintRow definition = new LinearConstraintRow(cache);
    definition.constantVariable = x;
    definition.constant = 4f;
    definition.tableau.addVariable(y, 2f, true);
    row.constantVariable = z;
    row.tableau.addVariable(x, 3f, true);
    // The row z = 3x with x = 4 + 2y substituted in becomes z = 12 + 6y.
    row.addRow(new LinearSystem(), definition, true);
    assertEquals("3 = 12.0 + 6.0 2", row.toString());

    LinearSystem system = new LinearSystem();
    LinearConstraintRow known = new LinearConstraintRow(cache);
    known.constantVariable = w;
    known.tableau.addVariable(y, 2f, true);
    y.value = 5f;
    // y has a value but is not marked updated yet, so the row is left unchanged.
    known.addSingleVariable(system, y, true);
    assertEquals(0f, known.constant, 0f); // not yet solved
    y.updated = true;
    // Once y is updated, its coefficient times its value, 2*5 = 10, moves into the constant and
    // the term is removed; the row becomes done and the system is flagged.
    known.addSingleVariable(system, y, true);
    assertEquals(10f, known.constant, 0f);
    assertEquals(0, known.tableau.size);
    assertTrue(known.done);
    assertTrue(system.hasSimpleDefinition);
  }

  @Test
  public void aSolvedVariableIsFoldedIntoEveryRowListeningToIt() {
    PooledVariable x = var(1, 1), y = var(2, 1), z = var(3, 1);
    row.constantVariable = z;
    row.tableau.addVariable(x, 2f, true);
    row.tableau.addVariable(y, 1f, true);
    // Updating x to 5 reaches this row because it listens to x: 2*5 becomes the constant and only
    // y's term stays.
    x.update(new LinearSystem(), 5f);
    assertEquals(10f, row.constant, 0f);
    assertEquals(1, row.tableau.size);
    assertEquals(1f, row.tableau.getVariableValue(y), 0f);
  }

  @Test
  public void pivotPickPrefersTheMostNegativeSlackOrErrorTerm() {
    PooledVariable plain = var(0, 1), error = var(1, 4), slack = var(2, 3), other = var(3, 3);
    row.tableau.addVariable(plain, -9f, true);
    row.tableau.addVariable(error, -5f, true);
    row.tableau.addVariable(slack, -2f, true);
    row.tableau.addVariable(other, 1f, true);
    // plain has the most negative coefficient (-9) but is never chosen; among the candidates,
    // error at -5 beats slack at -2.
    assertSame(error, row.pickPivotAny(null));
    assertSame(slack, row.pickPivot(null, error));
    // The boolean array is indexed by variable id, and true excludes that variable, here error.
    assertSame(slack, row.pickPivot(new boolean[] {false, true, false, false}, null));
    // With error and slack both excluded, only other is left, and its positive coefficient is
    // never picked.
    assertNull(row.pickPivot(new boolean[] {false, true, true, false}, null));
  }

  @Test
  public void substitutionThatCancelsEveryTermMarksOnlyAPivotedRowDone() {
    PooledVariable x = var(1, 1), y = var(2, 1), z = var(3, 1);
    LinearConstraintRow definition = new LinearConstraintRow(cache);
    definition.constantVariable = x;
    definition.constant = 4f;
    definition.tableau.addVariable(y, 2f, true);
    row.constantVariable = z;
    row.tableau.addVariable(x, 3f, true);
    row.tableau.addVariable(y, -6f, true);
    LinearConstraintRow unpivoted = new LinearConstraintRow(cache);
    unpivoted.tableau.addVariable(x, 3f, true);
    unpivoted.tableau.addVariable(y, -6f, true);
    LinearSystem system = new LinearSystem();
    // dropFrom substitutes the definition into every row listening to x, which includes both rows
    // below.
    x.dropFrom(system, definition); // as the solver does once x gets its definition
    // 3*(4 + 2y) - 6y leaves only 12, so the pivoted row has no terms left.
    assertEquals("3 = 12.0", row.toString());
    assertTrue(row.done);
    assertTrue(system.hasSimpleDefinition);
    assertEquals("0 = 12.0", unpivoted.toString());
    // The same cancellation leaves the row without a pivot variable not done.
    assertFalse(unpivoted.done);
  }
}
