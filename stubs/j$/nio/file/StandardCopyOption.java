// Stand-in for j$.nio.file.StandardCopyOption of the desugared JDK runtime; each option stands for the
// java.nio.file.StandardCopyOption of the same name.
package j$.nio.file;

public enum StandardCopyOption {
    REPLACE_EXISTING,
    ATOMIC_MOVE
}
