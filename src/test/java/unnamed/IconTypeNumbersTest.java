package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Icon type wire numbers: every constant is found again by its own number (not its position),
 * numbers without a constant give null, and the printed form is the number.
 */
public class IconTypeNumbersTest {

  @Test
  public void everyConstantIsFoundByItsNumber() {
    for (UnpluggedIconType type : UnpluggedIconType.values()) {
      assertSame(type.name(), type, UnpluggedIconType.fromNumber(type.getNumber()));
    }
    assertSame(UnpluggedIconType.UNPLUGGED_ICON_TYPE_NBA_LP_BEHIND_PAYWALL, UnpluggedIconType.fromNumber(19));
    assertSame(UnpluggedIconType.UNPLUGGED_ICON_TYPE_FULLY_BLACKEDOUT, UnpluggedIconType.fromNumber(3));
  }

  @Test
  public void numbersWithoutAConstantGiveNull() {
    assertNull(UnpluggedIconType.fromNumber(17));
    assertNull(UnpluggedIconType.fromNumber(36));
    assertNull(UnpluggedIconType.fromNumber(-1));
  }

  @Test
  public void printsTheWireNumber() {
    assertEquals("28", UnpluggedIconType.UNPLUGGED_ICON_TYPE_UPSELL.toString());
  }
}
