/*
 * Picks a logger by VM: AndroidTagLogger when java.vm.name equals Dalvik in any case, otherwise
 * JavaTagLogger. Both are tagged with the class's simple name.
 */
package unnamed;

public abstract class BoxLogger {

    public static BoxLogger forClass(Class clazz) {
        String loggerModule;
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            loggerModule = clazz.getSimpleName();
            return new AndroidTagLogger(loggerModule);
        } else {
            loggerModule = clazz.getSimpleName();
            return new JavaTagLogger(loggerModule);
        }
    }

    public abstract void debug(String message);
}
