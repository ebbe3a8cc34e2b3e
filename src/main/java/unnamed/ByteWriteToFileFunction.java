/*
 * Pairs the incoming byte array with the fixed file in a FileWriteRunnable and returns it inside
 * an ActionObservable; apply writes nothing itself, and the write runs through that returned
 * object.
 */
package unnamed;

import java.io.File;

public final class ByteWriteToFileFunction implements Scheduler3 {
    public final File file;

    public ByteWriteToFileFunction(File file) {
        this.file = file;
    }

    @Override
    public final Object apply(Object o) {
        byte[] data = (byte[]) o;
        FileWriteRunnable writer = new FileWriteRunnable(file, data);
        ActionObservable completable = new ActionObservable(writer);
        Scheduler3 completableHook = ErrorReporter6.onCompletableAssembly;
        return completable;
    }
}
