// Build step (run by the pom after the AARs' classes are taken into target/classes, before the Kotlin and Java
// compiles): the first commit reaches some members of the served libraries by their own names where the served
// classes keep them protected, package-private or private. For each class listed in the list file (one class a line,
// `pkg.Outer$Inner member member ...`, `#` starts a comment), this writes the class into the output folder, which
// comes before the jars for javac and for the tests, with the class and the members of those names made public.
// A private instance method stays private (making it public would change which method a call reaches); a private
// constructor may be made public.
// Arguments: the list file, the output folder, then the classpath entries (folders or jars) to read the classes from.
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class Widen {
  private static final int HIDDEN = Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED;

  public static void main(String[] args) throws IOException {
    Map<String, Set<String>> members = new HashMap<>();
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
      if (words[0].isEmpty()) {
        continue;
      }
      Set<String> names = members.computeIfAbsent(words[0].replace('.', '/'), k -> new HashSet<>());
      names.addAll(List.of(words).subList(1, words.length));
    }
    Path out = Path.of(args[1]);
    List<String> classpath = new ArrayList<>(List.of(args).subList(1, args.length));
    // An outer class is written too, so that the flags of its listed member classes agree in both files.
    Set<String> toWrite = new HashSet<>(members.keySet());
    for (String name : members.keySet()) {
      if (name.contains("$")) {
        toWrite.add(name.substring(0, name.lastIndexOf('$')));
      }
    }
    for (String name : toWrite) {
      byte[] bytes = read(classpath, name + ".class");
      if (bytes == null) {
        throw new IllegalStateException("not on the classpath: " + name);
      }
      ClassWriter writer = new ClassWriter(0);
      Set<String> names = members.getOrDefault(name, Set.of());
      new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
        @Override
        public void visit(int version, int access, String n, String sig, String sup, String[] ifs) {
          super.visit(version, members.containsKey(n) ? widen(access) : access, n, sig, sup, ifs);
        }

        @Override
        public void visitInnerClass(String n, String outer, String inner, int access) {
          super.visitInnerClass(n, outer, inner, members.containsKey(n) ? widen(access) : access);
        }

        @Override
        public FieldVisitor visitField(int access, String n, String desc, String sig, Object value) {
          return super.visitField(names.contains(n) ? widen(access) : access, n, desc, sig, value);
        }

        @Override
        public MethodVisitor visitMethod(int access, String n, String desc, String sig, String[] exceptions) {
          boolean privateInstance = (access & (Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC)) == Opcodes.ACC_PRIVATE && !n.equals("<init>");
          boolean widened = names.contains(n) && !privateInstance;
          return super.visitMethod(widened ? widen(access) : access, n, desc, sig, exceptions);
        }
      }, 0);
      Path file = out.resolve(name + ".class");
      Files.createDirectories(file.getParent());
      Files.write(file, writer.toByteArray());
    }
  }

  private static int widen(int access) {
    return (access & ~HIDDEN) | Opcodes.ACC_PUBLIC;
  }

  /**
   * The class file's bytes from the first jar that holds it, else from the first folder, or null. A jar comes first
   * so that a class widened by an earlier build is read again as served (the AARs' classes in the folder are
   * unzipped anew by every build).
   */
  private static byte[] read(List<String> classpath, String entry) throws IOException {
    for (String element : classpath) {
      Path path = Path.of(element);
      if (element.endsWith(".jar") && Files.exists(path)) {
        try (ZipFile zip = new ZipFile(element)) {
          if (zip.getEntry(entry) != null) {
            try (InputStream in = zip.getInputStream(zip.getEntry(entry))) {
              return in.readAllBytes();
            }
          }
        }
      }
    }
    for (String element : classpath) {
      Path path = Path.of(element);
      if (Files.isDirectory(path) && Files.exists(path.resolve(entry))) {
        return Files.readAllBytes(path.resolve(entry));
      }
    }
    return null;
  }
}
