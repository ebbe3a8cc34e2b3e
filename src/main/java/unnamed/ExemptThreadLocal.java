/*
 * Decides once per thread, on the first get, whether that thread is exempt: an explicit true entry
 * in ExemptThreadRegistry wins, and otherwise a fixed list of thread names decides.
 */
package unnamed;

import j$.util.Objects;

final class ExemptThreadLocal extends ThreadLocal<Boolean> {
    @Override
    protected final Boolean initialValue() {
        Thread currentThread = Thread.currentThread();
        Boolean isExempt;
        synchronized (ExemptThreadRegistry.exemptThreads) {
            // The registry entry is removed as it is read, so it is used once; later gets return
            // this ThreadLocal's stored value. A false entry falls through to the name checks.
            isExempt = (Boolean) ExemptThreadRegistry.exemptThreads.remove(currentThread);
        }
        // A thread registered as exempt stays exempt; otherwise its name decides.
        if (isExempt != null && isExempt) {
            return true;
        }
        ThreadLocal<Boolean> exemptThreadLocal = ExemptThreadHolder.exemptThreadLocal;
        // Three names must match exactly and the last rule matches by prefix; the null check keeps
        // startsWith from running on a thread with no name.
        return "Filter".equals(currentThread.getName())
                || "Feedback".equals(currentThread.getName())
                || Objects.equals(
                currentThread.getName(),
                "Instr: com.google.android.apps.common.testing.testrunner.Google3InstrumentationTestRunner")
                || (currentThread.getName() != null
                && currentThread.getName().startsWith("SimpleServer ConnectionThread "));
    }
}
