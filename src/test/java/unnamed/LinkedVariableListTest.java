/*
 * Tests LinkedVariableList, the sparse coefficient list behind one solver row, reading it back
 * through an id=value dump in list order. Variables are registered in a shared SolverCache by id,
 * and the owner row is the listener each stored term registers on its variable. The tests cover
 * ordering, near-zero handling, slot reuse and growth, set and clear, and how the boolean argument
 * of add decides whether a cancelled term also unregisters the row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Sparse variable-to-coefficient list of a solver row: terms stay in ascending id order, near-zero
 * values are dropped and a sum that cancels removes the term, removal frees a slot for reuse,
 * the list grows past eight terms, set overwrites or (with 0) removes, and every stored term
 * registers the row on its variable until removed or cleared.
 */
public class LinkedVariableListTest {
  private final SolverCache cache = new SolverCache();
  private final LinearConstraintRow owner = new LinearConstraintRow();
  private final LinkedVariableList list = new LinkedVariableList(owner, cache);

  /**
   * Each call makes a new variable and overwrites the cache slot for that id.
   */
  private PooledVariable var(int id) {
    PooledVariable v = new PooledVariable(3);
    v.priority = id;
    cache.indexedVariables[id] = v;
    return v;
  }

  private String ids() {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < list.size; i++) {
      out.append(list.getVariableAt(i).priority).append('=').append(list.getValueAt(i)).append(' ');
    }
    return out.toString().trim();
  }

  @Test
  public void termsStayInIdOrderAndAbsentOnesReadZero() {
    PooledVariable v5 = var(5);
    // The terms are added as ids 5, 1 and 3 but listed as 1, 3, 5.
    list.addVariable(v5, 2f, true);
    list.addVariable(var(1), 1f, true);
    list.addVariable(var(3), -3f, true);
    assertEquals("1=1.0 3=-3.0 5=2.0", ids());
    assertEquals(2f, list.getVariableValue(v5), 0f);
    assertEquals(0f, list.getVariableValue(var(4)), 0f);
    // Reading past size gives 0 and null rather than failing.
    assertEquals(0f, list.getValueAt(3), 0f);
    assertNull(list.getVariableAt(3));
    assertEquals(1, v5.usageCount);
    assertSame(owner, v5.listeners[0]);
  }

  @Test
  public void nearZeroIsIgnoredAndCancellingSumsRemoveTheTerm() {
    PooledVariable v = var(2);
    // 0.0005 is treated as zero and never stored.
    list.addVariable(v, 0.0005f, true);
    assertEquals(0, list.size);
    list.addVariable(v, 0.5f, true);
    list.addVariable(var(4), 1f, true);
    // 0.5 - 0.4995 leaves 0.0005, so the term is removed, and with true the row is also
    // unregistered from v.
    list.addVariable(v, -0.4995f, true);
    assertEquals("4=1.0", ids());
    assertEquals(0, v.usageCount);
    assertEquals(0, v.listenerCount);
  }

  @Test
  public void removedSlotsAreReusedAndTheListGrowsPastEight() {
    PooledVariable[] vars = new PooledVariable[10];
    for (int i = 0; i < 8; i++) {
      vars[i] = var(i + 1);
      list.addVariable(vars[i], i + 1, false);
    }
    // The removed term's value is returned; removing it again returns 0.
    assertEquals(4f, list.removeVariable(vars[3], true), 0f);
    assertEquals(0f, list.removeVariable(vars[3], true), 0f);
    // Id 20 takes the freed slot, so the capacity stays at 8.
    list.addVariable(var(20), 20f, false);
    assertEquals(8, list.variableIds.length);
    list.addVariable(var(9), 9f, false);
    // The ninth and tenth terms force growth to 16, and id 0 still goes first.
    list.addVariable(var(0), 0.5f, false);
    assertEquals(16, list.variableIds.length);
    assertEquals("0=0.5 1=1.0 2=2.0 3=3.0 5=5.0 6=6.0 7=7.0 8=8.0 9=9.0 20=20.0", ids());
  }

  @Test
  public void aTermWhoseSumCancelsFreesItsSlotForReuse() {
    for (int i = 1; i <= 8; i++) {
      list.addVariable(var(i), i, false);
    }
    // A fresh variable with id 3 cancels the stored term, so terms are matched by id.
    list.addVariable(var(3), -3f, false);
    // The slot freed by the cancellation is reused, so the capacity stays at 8.
    list.addVariable(var(20), 20f, false);
    assertEquals(8, list.variableIds.length);
    assertEquals("1=1.0 2=2.0 4=4.0 5=5.0 6=6.0 7=7.0 8=8.0 20=20.0", ids());
  }

  @Test
  public void setOverwritesOrRemovesAndClearDropsTheRowFromItsVariables() {
    PooledVariable a = var(1);
    PooledVariable b = var(2);
    list.setVariable(b, 3f);
    // Unlike add, set keeps 1.0E-4.
    list.setVariable(a, 0.0001f);
    list.setVariable(b, -7f);
    assertEquals("1=1.0E-4 2=-7.0", ids());
    // Setting 0 removes the term and unregisters the row from a.
    list.setVariable(a, 0f);
    assertEquals("2=-7.0", ids());
    assertEquals(0, a.listenerCount);
    // clear also unregisters the row from each remaining variable.
    list.clear();
    assertEquals(0, list.size);
    assertEquals(0, b.listenerCount);
    assertEquals("", list.toString());
  }

  @Test
  public void addingToAListedTermSumsAndACancelledMiddleTermIsUnlinked() {
    PooledVariable a = var(1), b = var(2), c = var(3);
    list.addVariable(a, 1f, false);
    list.addVariable(b, 2f, false);
    list.addVariable(c, 3f, false);
    // Adding to a listed term sums into it without counting another usage.
    list.addVariable(b, 0.5f, false);
    assertEquals("1=1.0 2=2.5 3=3.0", ids());
    assertEquals(1, b.usageCount);
    list.addVariable(b, -2.5f, false);
    assertEquals("1=1.0 3=3.0", ids());
    assertEquals(0, b.usageCount);
    // Without removeFromVariable the row stays registered on the variable.
    assertEquals(1, b.listenerCount);
  }

  @Test
  public void setGrowsTheListPastEightTermsInIdOrder() {
    // Even when inserted in descending order, the terms end up ascending after growth.
    for (int i = 9; i >= 1; i--) {
      list.setVariable(var(i), i);
    }
    assertEquals(16, list.variableIds.length);
    assertEquals("1=1.0 2=2.0 3=3.0 4=4.0 5=5.0 6=6.0 7=7.0 8=8.0 9=9.0", ids());
    // Id 10, the largest, is appended at the end, at index 9.
    list.setVariable(var(10), 10f);
    assertEquals(10, list.size);
    assertEquals(10f, list.getValueAt(9), 0f);
  }
}
