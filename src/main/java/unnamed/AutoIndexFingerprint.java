/*
 * Value object pairing an index name with its raw CREATE statement, which compares equal to any
 * IndexFingerprint whose two getters return equal strings.
 */
package unnamed;

final class AutoIndexFingerprint extends IndexFingerprint {
  private final String indexName;
  private final String rawCreateStatement;

  public AutoIndexFingerprint(String indexName, String rawCreateStatement) {
    this.indexName = indexName;
    this.rawCreateStatement = rawCreateStatement;
  }

  @Override
  public final String getIndexName() {
    return this.indexName;
  }

  @Override
  public final String getRawCreateStatement() {
    return this.rawCreateStatement;
  }

  @Override
  public final boolean equals(Object other) {
    boolean same = true;
    // Identity returns true at once; otherwise the result is true only for an IndexFingerprint
    // with an equal name and statement, and null is false.
    if (other != this) {
      if (other instanceof IndexFingerprint) {
        IndexFingerprint fingerprint = (IndexFingerprint) other;
        if (this.indexName.equals(fingerprint.getIndexName())
            && this.rawCreateStatement.equals(fingerprint.getRawCreateStatement())) {
          return same;
        }
      }

      same = false;
    }

    return same;
  }

  @Override
  public final int hashCode() {
    // Folds both hashes with the 1000003 multiplier, as ((nameHash ^ 1000003) * 1000003) ^
    // statementHash, so equal fingerprints hash alike.
    return (this.indexName.hashCode() ^ 1000003) * 1000003 ^ this.rawCreateStatement.hashCode();
  }

  @Override
  public final String toString() {
    return "IndexFingerprint{indexName=" + indexName + ", rawCreateStatement=" + rawCreateStatement + "}";
  }
}
