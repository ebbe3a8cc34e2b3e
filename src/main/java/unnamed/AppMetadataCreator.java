package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.ArrayList;

/** Creator for AppMetadata. */
public final class AppMetadataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);

    long activationTime = 0L;
    long installationTime = 0L;
    long lastUpdateTime = 0L;
    long lastActivationTime = 0L;
    long lastInstallationTime = 0L;
    long lastUpdateVersion = 0L;
    long lastInstallationVersion = 0L;
    long version = 0L;
    long lastInitializationTime = 0L;
    long lastTimestamp = 0L;
    boolean enabled = false;
    int trigger2 = 0;
    boolean debugMode = false;
    boolean requireCleartext = false;
    int deviceType = 0;
    int dailyTrigger = 0;
    boolean reuploadEventsEnabled = false;
    String appVersionName = "";
    String androidId = "";
    String measurementVersionName = "";
    String deviceModel = "";
    String packageName = null;
    String configPackage = null;
    String androidVersion = null;
    String country = null;
    String language = null;
    Boolean isGiveCountryPrecedence = null;
    ArrayList<String> bloomList = null;
    String deviceRegistrationId = null;
    String firebaseRemoteConfigVersion = null;
    int trigger1 = 100;
    boolean isEnabled = true;
    boolean reuploadAdId = true;
    long sessionTimeout = -2147483648L;
    String sgmTrackingId = null;

    while (parcel.dataPosition() < end) {
      int segmentSize;
      int marker;
      int field = parcel.readInt();
      switch ((char) field) {
        case '\u0002': // 0x02
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            sgmTrackingId = null;
          } else {
            sgmTrackingId = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u0003': // 0x03
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            packageName = null;
          } else {
            packageName = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u0004': // 0x04
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            configPackage = null;
          } else {
            configPackage = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u0005': // 0x05
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            androidVersion = null;
          } else {
            androidVersion = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u0006': // 0x06
          ParcelReader.checkSize(parcel, field, 8);
          activationTime = parcel.readLong();
          break;
        case '\u0007': // 0x07
          ParcelReader.checkSize(parcel, field, 8);
          installationTime = parcel.readLong();
          break;
        case '\b': // 0x08
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            country = null;
          } else {
            country = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\t': // 0x09
          ParcelReader.checkSize(parcel, field, 4);
          isEnabled = parcel.readInt() != 0;
          break;
        case '\n': // 0x0a
          ParcelReader.checkSize(parcel, field, 4);
          enabled = parcel.readInt() != 0;
          break;
        case '\u000b': // 0x0b
          ParcelReader.checkSize(parcel, field, 8);
          sessionTimeout = parcel.readLong();
          break;
        case '\f': // 0x0c
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            language = null;
          } else {
            language = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u000e': // 0x0e
          ParcelReader.checkSize(parcel, field, 8);
          lastUpdateTime = parcel.readLong();
          break;
        case '\u000f': // 0x0f
          ParcelReader.checkSize(parcel, field, 4);
          trigger2 = parcel.readInt();
          break;
        case '\u0010': // 0x10
          ParcelReader.checkSize(parcel, field, 4);
          reuploadAdId = parcel.readInt() != 0;
          break;
        case '\u0012': // 0x12
          ParcelReader.checkSize(parcel, field, 4);
          debugMode = parcel.readInt() != 0;
          break;
        case '\u0015': // 0x15
          segmentSize = ParcelReader.readSize(parcel, field);
          if (segmentSize == 0) {
            isGiveCountryPrecedence = null;
            break;
          }
          ParcelReader.expectSizeAtLeast(parcel, segmentSize, 4);
          isGiveCountryPrecedence = parcel.readInt() != 0;
          break;
        case '\u0016': // 0x16
          ParcelReader.checkSize(parcel, field, 8);
          lastActivationTime = parcel.readLong();
          break;
        case '\u0017': // 0x17
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            bloomList = null;
          } else {
            bloomList = parcel.createStringArrayList();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u0019': // 0x19
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            appVersionName = null;
          } else {
            appVersionName = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u001a': // 0x1a
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            androidId = null;
          } else {
            androidId = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u001b': // 0x1b
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            deviceRegistrationId = null;
          } else {
            deviceRegistrationId = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '\u001c': // 0x1c
          ParcelReader.checkSize(parcel, field, 4);
          requireCleartext = parcel.readInt() != 0;
          break;
        case '\u001d': // 0x1d
          ParcelReader.checkSize(parcel, field, 8);
          lastInstallationTime = parcel.readLong();
          break;
        case '\u001e': // 0x1e
          ParcelReader.checkSize(parcel, field, 4);
          trigger1 = parcel.readInt();
          break;
        case '\u001f': // 0x1f
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            measurementVersionName = null;
          } else {
            measurementVersionName = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case ' ': // 0x20
          ParcelReader.checkSize(parcel, field, 4);
          deviceType = parcel.readInt();
          break;
        case '"': // 0x22
          ParcelReader.checkSize(parcel, field, 8);
          lastUpdateVersion = parcel.readLong();
          break;
        case '#': // 0x23
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            firebaseRemoteConfigVersion = null;
          } else {
            firebaseRemoteConfigVersion = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '$': // 0x24
          segmentSize = ParcelReader.readSize(parcel, field);
          marker = parcel.dataPosition();
          if (segmentSize == 0) {
            deviceModel = null;
          } else {
            deviceModel = parcel.readString();
            parcel.setDataPosition(marker + segmentSize);
          }
          break;
        case '%': // 0x25
          ParcelReader.checkSize(parcel, field, 8);
          lastInstallationVersion = parcel.readLong();
          break;
        case '&': // 0x26
          ParcelReader.checkSize(parcel, field, 4);
          dailyTrigger = parcel.readInt();
          break;
        case '\'': // 0x27
          ParcelReader.checkSize(parcel, field, 8);
          version = parcel.readLong();
          break;
        case '(': // 0x28
          ParcelReader.checkSize(parcel, field, 8);
          lastInitializationTime = parcel.readLong();
          break;
        case ')': // 0x29
          ParcelReader.checkSize(parcel, field, 4);
          reuploadEventsEnabled = parcel.readInt() != 0;
          break;
        case '*': // 0x2a
          ParcelReader.checkSize(parcel, field, 8);
          lastTimestamp = parcel.readLong();
          break;
        default:
          segmentSize = ParcelReader.readSize(parcel, field);
          parcel.setDataPosition(segmentSize + parcel.dataPosition());
          break;
      }
    }
    ParcelReader.checkEnd(parcel, end);
    return new AppMetadata(
        sgmTrackingId,
        packageName,
        configPackage,
        androidVersion,
        activationTime,
        installationTime,
        country,
        isEnabled,
        enabled,
        sessionTimeout,
        language,
        lastUpdateTime,
        trigger2,
        reuploadAdId,
        debugMode,
        isGiveCountryPrecedence,
        lastActivationTime,
        bloomList,
        appVersionName,
        androidId,
        deviceRegistrationId,
        requireCleartext,
        lastInstallationTime,
        trigger1,
        measurementVersionName,
        deviceType,
        lastUpdateVersion,
        firebaseRemoteConfigVersion,
        deviceModel,
        lastInstallationVersion,
        dailyTrigger,
        version,
        lastInitializationTime,
        reuploadEventsEnabled,
        lastTimestamp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AppMetadata[size];
  }
}
