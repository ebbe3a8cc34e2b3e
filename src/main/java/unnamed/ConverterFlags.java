/*
 * Declares three flags on the notifications config, all built in the static initializer from one
 * shared package name and configuration. Two of them are boolean flags that default to false. The
 * third is a byte-array flag whose converter is IntListParser.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceByteArrayConverterFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class ConverterFlags {
    public static final FilePhenotypeFlag byteArrayFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag draftFlag;
    public static final DeviceFlag$DeviceBooleanBaseFlag boolFlag;

    static {
        FlagConfig config = NotificationsConfig.flagConfig;
        String str = config.configPackage;
        FlagConfiguration configuration = config.configuration;
        // The draft flag is built without a key (its default is false), unlike every other flag in this class.
        draftFlag = new DeviceFlag$DeviceBooleanFlag(str, null, configuration, false);
        boolFlag = new DeviceFlag$DeviceBooleanFlag(str, "45856687", configuration, false);
        // The field is declared with the broader FilePhenotypeFlag type but holds a byte-array
        // converter flag. The new IntListParser is the converter, and it turns bytes into
        // IntListMessage values. The last argument is the encoded default, passed as is.
        byteArrayFlag = new DeviceFlag$DeviceByteArrayConverterFlag(str, "45407080", configuration, new IntListParser(), "CgWQTqCcAQ");
    }
}
