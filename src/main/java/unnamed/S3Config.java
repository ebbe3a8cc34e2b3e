/*
 * Value object holding seven string settings for speech requests, all fixed by the no-argument
 * constructor.
 */
package unnamed;

public final class S3Config {
  public final String apiKey;
  private final String applicationId;
  public final String certFingerprint;
  private final String clientId;
  public final String packageName;
  private final String triggerApplicationId;
  public final String voiceName;

  @Override
  public final boolean equals(Object obj) {
    // Equal only when all seven fields match; the first six are tested together, then voiceName.
    boolean z = true;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof S3Config)) {
      return false;
    }
    S3Config s3Config = (S3Config) obj;
    if (!(this.apiKey.equals(s3Config.apiKey) && this.packageName.equals(s3Config.packageName) && this.certFingerprint.equals(s3Config.certFingerprint) && this.applicationId.equals(s3Config.applicationId) && this.triggerApplicationId.equals(s3Config.triggerApplicationId) && this.clientId.equals(s3Config.clientId))) {
      z = false;
    } else if (!this.voiceName.equals(s3Config.voiceName)) {
      return false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Folds the same seven fields that equals compares with multiplier 31, so equal configs hash
    // equally; every field must be non-null, which the constructor ensures.
    return (((((this.apiKey.hashCode() * 31 + this.packageName.hashCode()) * 31 + this.certFingerprint.hashCode()) * 31 + this.applicationId.hashCode()) * 31 + this.triggerApplicationId.hashCode()) * 31 + this.clientId.hashCode()) * 31 + this.voiceName.hashCode();
  }

  @Override
  public final String toString() {
    return "S3Config(apiKey=" + this.apiKey + ", packageName=" + this.packageName + ", certFingerprint=" + this.certFingerprint + ", applicationId=" + this.applicationId + ", triggerApplicationId=" + this.triggerApplicationId + ", clientId=" + this.clientId + ", voiceName=" + this.voiceName + ')';
  }

  /**
   * Every instance receives identical values, so any two S3Config objects are equal and share one
   * hash code.
   */
  public S3Config() {
    this.apiKey = "YOUR_API_KEY";
    this.packageName = "YOUR_PACKAGE_NAME";
    this.certFingerprint = "YOUR_CERT_FINGERPRINT";
    this.applicationId = "YOUR_APPLICATION_ID";
    this.triggerApplicationId = "YOUR_TRIGGER_APPLICATION_ID";
    this.clientId = "YOUR_CLIENT_ID";
    this.voiceName = "en-us-open-server-voicelm#star01";
  }
}
