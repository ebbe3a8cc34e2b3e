package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import j$.util.Optional;
import org.junit.Test;

/**
 * J110, an account setting's stored copy: an empty enabled value clears it (presence bit 1) and a
 * given one is stored even when false; a null label keeps the stored one, an empty label clears it
 * (bit 2), any other replaces it; the stored message itself is left as it was.
 */
public class SettingsMergeFunctionTest {
    private static AccountSettingsMessage merge(AccountSettingsMessage stored, Optional enabled, String label) {
        return (AccountSettingsMessage) new SettingsMergeFunction(enabled, label).apply(stored);
    }

    @Test
    public void theEnabledValueAndLabelAreClearedKeptOrReplaced() {
        AccountSettingsMessage stored = (AccountSettingsMessage) new AccountSettingsBuilder().setC(true).setD("home").build();

        AccountSettingsMessage reset = merge(stored, Optional.empty(), null);
        assertEquals(2, reset.b);
        assertFalse(reset.c);
        assertEquals("home", reset.d);

        AccountSettingsMessage off = merge(stored, Optional.of(false), "");
        assertEquals(1, off.b);
        assertFalse(off.c);
        assertEquals("", off.d);

        AccountSettingsMessage renamed = merge(reset, Optional.of(true), "work");
        assertEquals(1 | 2, renamed.b);
        assertTrue(renamed.c);
        assertEquals("work", renamed.d);

        assertEquals(1 | 2, stored.b);
        assertEquals("home", stored.d);
    }
}
