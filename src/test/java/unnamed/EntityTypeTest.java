package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Entity kinds of the search and browse entities: each wire number maps back to its kind although
 * EVENT (9) is declared before the sports kinds (5 to 8), the text form is the number, and numbers
 * outside 0 to 9 map to nothing.
 */
public class EntityTypeTest {
    @Test
    public void everyKindRoundTripsThroughItsNumber() {
        for (EntityType type : EntityType.values()) {
            assertSame(type, EntityType.forNumber(type.getNumber()));
            assertEquals(Integer.toString(type.getNumber()), type.toString());
        }
        assertEquals(9, EntityType.EVENT.getNumber());
        assertSame(EntityType.SPORTS_LEAGUE, EntityType.forNumber(5));
    }

    @Test
    public void numbersOutsideTheRangeMapToNothing() {
        assertNull(EntityType.forNumber(-1));
        assertNull(EntityType.forNumber(10));
    }
}
