package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

/**
 * Ads (J30): an ad slot's client metadata holds one value per wrapper class; a reader gets the
 * wrapped value for its class, a class never put in fails loudly, and two metadata sets are equal
 * when they wrap equal values under the same classes.
 */
public class ValueGetterMapTest {
    @Test
    public void valuesAreFoundByWrapperClassAndCompareByWhatTheyWrap() {
        ValueGetterMap metadata = ValueGetterMap.of(Arrays.asList(new IntValue(3), new StringValueC("cpn"), new StringValueB(null)));

        assertEquals(3, metadata.getValueFor(IntValue.class));
        assertEquals("cpn", metadata.getValueFor(StringValueC.class));
        assertNull(metadata.getValueFor(StringValueB.class));
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> metadata.getValueFor(BooleanValueE.class));
        assertEquals("Unable to retrieve getter for class: unnamed.BooleanValueE", missing.getMessage());
        assertThrows(IllegalArgumentException.class, () -> ValueGetterMap.of(Arrays.asList(new IntValue(1), new IntValue(2))));

        assertEquals(metadata, ValueGetterMap.of(Arrays.asList(new StringValueB(null), new StringValueC("cpn"), new IntValue(3))));
        assertFalse(metadata.equals(ValueGetterMap.of(Arrays.asList(new IntValue(4), new StringValueC("cpn"), new StringValueB(null)))));
        assertFalse(metadata.equals(ValueGetterMap.of(Arrays.asList(new IntValue(3), new StringValueC("cpn")))));
    }

    @Test
    public void equalMetadataSetsHashAlike() {
        ValueGetterMap metadata = ValueGetterMap.of(Arrays.asList(new IntValue(3), new StringValueC("cpn")));
        assertEquals(metadata.hashCode(), ValueGetterMap.of(Arrays.asList(new StringValueC("cpn"), new IntValue(3))).hashCode());
    }
}
