// Build step (run by the pom before aapt2): the Debian aapt2 does not know <macro> resources, which
// library AARs such as Material use. For each res folder given, this drops the <macro> entries and
// writes each @macro/name reference as the macro's value, in place.
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class InlineMacros {
  private static final Pattern MACRO = Pattern.compile("[ \\t]*<macro name=\"([^\"]+)\">([^<]*)</macro>[ \\t]*\\r?\\n?");
  private static final Pattern USE = Pattern.compile("@macro/([\\w.]+)");

  public static void main(String[] args) throws IOException {
    for (String arg : args) {
      Path root = Path.of(arg);
      if (!Files.isDirectory(root)) {
        continue;
      }
      List<Path> xmls;
      try (Stream<Path> s = Files.walk(root)) {
        xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
      }
      Map<String, String> macros = new HashMap<>();
      for (Path p : xmls) {
        Matcher m = MACRO.matcher(Files.readString(p, StandardCharsets.UTF_8));
        while (m.find()) {
          macros.put(m.group(1), m.group(2).trim());
        }
      }
      if (macros.isEmpty()) {
        continue;
      }
      for (Path p : xmls) {
        String text = Files.readString(p, StandardCharsets.UTF_8);
        String out = MACRO.matcher(text).replaceAll("");
        for (int depth = 0; depth < 8 && out.contains("@macro/"); depth++) {
          Matcher m = USE.matcher(out);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            String value = macros.get(m.group(1));
            if (value == null) {
              throw new IllegalStateException(p + ": no macro " + m.group(1));
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
          }
          m.appendTail(sb);
          out = sb.toString();
        }
        if (!out.equals(text)) {
          Files.writeString(p, out, StandardCharsets.UTF_8);
        }
      }
    }
  }
}
