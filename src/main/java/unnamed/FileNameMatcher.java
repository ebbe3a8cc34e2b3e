/*
 * Predicate over File objects. It matches a file whose name equals the reference file's name or,
 * when matchSubstring is set, whose name contains the given substring. and, negate and or delegate
 * to the helper default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.io.File;
import java.util.function.Predicate;

public final class FileNameMatcher implements Predicate {
   public final File file;
   public final boolean matchSubstring;
   public final String substring;

   public FileNameMatcher(File file, boolean matchSubstring, String substring) {
      this.file = file;
      this.matchSubstring = matchSubstring;
      this.substring = substring;
   }

   public final Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   @Override
   public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public final Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   @Override
   public final boolean test(Object candidate) {
      File candidateFile = (File) candidate;
      boolean matches;
      // Only names are compared, never parent directories. With reference name "5000_j" and
      // substring "5000", "5000_j" matches by name, "5000_7_j" matches by substring, and "4000_j"
      // matches neither. When matchSubstring is false the substring is never read.
      if (!candidateFile.getName().equals(this.file.getName()) && !(this.matchSubstring && candidateFile.getName().contains(this.substring))) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }
}
