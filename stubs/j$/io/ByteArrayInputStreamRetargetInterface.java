// Stand-in for j$.io.ByteArrayInputStreamRetargetInterface of the desugared JDK runtime: a marker on
// ByteArrayInputStreams that have their own transferTo.
package j$.io;

public interface ByteArrayInputStreamRetargetInterface {
}
