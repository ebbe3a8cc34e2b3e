package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * J1, BackgroundStateDetector, whether the process started in the background: the cpuset group
 * decides it (background and restricted yes, top-app and foreground_window no, anything else
 * undecided).
 */
public class BackgroundStateDetectorTest {
    static Boolean decide(String cpuset) {
        return BackgroundStateDetector.isBackground(BackgroundStateDetector.parseCpuset(cpuset));
    }

    @Test
    public void theCpusetGroupDecidesOnlyForKnownGroups() {
        assertEquals(true, decide("/background"));
        assertEquals(true, decide("/restricted"));
        assertEquals(false, decide("/top-app"));
        assertEquals(false, decide("/foreground_window"));
        assertNull(decide("/foreground"));
        assertNull(decide("/"));
    }
}
