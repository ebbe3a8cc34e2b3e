/*
 * Immutable description of a table by name, raw CREATE statement and a set of index fingerprints.
 * Equality and hashing cover all three fields, so two tables match only when their statements and
 * index sets also match.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
final class AutoTableFingerprint extends TableFingerprint {
  private final ImmutableSet indexFingerprints;
  private final String rawCreateStatement;
  private final String tableName;

  public AutoTableFingerprint(String tableName, String rawCreateStatement, ImmutableSet indexFingerprints) {
    this.tableName = tableName;
    this.rawCreateStatement = rawCreateStatement;
    // Only the index set is checked for null; a null name or statement is accepted here, but
    // equals and hashCode then throw NullPointerException.
    if (indexFingerprints == null) {
      throw new NullPointerException("Null indexFingerprints");
    } else {
      this.indexFingerprints = indexFingerprints;
    }
  }

  @Override
  public final ImmutableSet getIndexFingerprints() {
    return this.indexFingerprints;
  }

  @Override
  public final String getRawCreateStatement() {
    return this.rawCreateStatement;
  }

  @Override
  public final String getTableName() {
    return this.tableName;
  }

  @Override
  public final boolean equals(Object other) {
    boolean same = true;
    if (other != this) {
      // Any TableFingerprint subtype is compared through its getters, so an instance of another
      // implementation with the same three values is equal.
      if (other instanceof TableFingerprint) {
        TableFingerprint fingerprint = (TableFingerprint) other;
        if (this.tableName.equals(fingerprint.getTableName())
            && this.rawCreateStatement.equals(fingerprint.getRawCreateStatement())
            && this.indexFingerprints.equals(fingerprint.getIndexFingerprints())) {
          return same;
        }
      }

      same = false;
    }

    return same;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is folded in the same order that equals compares the fields: ((tableHash ^
    // 1000003) * 1000003 ^ rawHash) * 1000003 ^ indexHash.
    return (
              (this.tableName.hashCode() ^ 1000003) * 1000003 ^ this.rawCreateStatement.hashCode()
          )
          * 1000003
          ^ this.indexFingerprints.hashCode();
  }

  @Override
  public final String toString() {
    String indexes = this.indexFingerprints.toString();
    return
        "TableFingerprint{tableName="
            + tableName
            + ", rawCreateStatement="
            + rawCreateStatement
            + ", indexFingerprints="
            + indexes
            + "}";
  }
}
