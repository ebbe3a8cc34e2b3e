// Stand-in for j$.io.InputStreamRetargetInterface of the desugared JDK runtime: a marker on streams that
// have their own transferTo.
package j$.io;

public interface InputStreamRetargetInterface {
}
