/*
 * Gives DRM playback helpers: reading the MediaDrm security level, turning a LicenseException into
 * a PlaybackError, and checking lists of AuthorizedFormat entries for high-definition or HDR
 * tracks. createErrorInfo picks the error code from what the exception carries and hands network
 * causes to buildNetworkErrorInfo, which refines the code by exception type. The format checks
 * treat unknown track type numbers as DRM_TRACK_TYPE_UNSPECIFIED, which HDR_TRACK_TYPES lacks. The
 * methods are static and keep no state beyond the two constants.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;

public final class DrmUtils {
    public static int getSecurityLevel(DrmSessionWrapper drmSessionWrapper) {
        int securityLevel;
        // The lookup runs while holding the DrmUtils class lock, so concurrent callers are
        // serialized.
        synchronized (DrmUtils.class) {
            securityLevel = -1;
            String property;
            int hashCode;
            // The cast, the property read and the hash all sit inside the try, so a wrong wrapper
            // type or a null property is caught as a RuntimeException, logged as a warning, and
            // yields -1.
            try {
                property = ((MediaDrmState) drmSessionWrapper).mediaDrm.getPropertyString("securityLevel");
                hashCode = property.hashCode();
            } catch (RuntimeException e) {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Cannot get mediaDrm securityLevel " + e.getLocalizedMessage());
                return securityLevel;
            }
            // The cases are the String hash codes of "L1", "L2" and "L3" (for example 'L'*31 + '1'
            // = 76*31 + 49 = 2405), and equals confirms the match. "L1" and "L2" both give 1, "L3"
            // gives 3, and any other value stays -1.
            switch (hashCode) {
                case 2405:
                    if (property.equals("L1")) {
                        securityLevel = 1;
                    }
                    break;
                case 2406:
                    if (property.equals("L2")) {
                        securityLevel = 1;
                    }
                    break;
                case 2407:
                    if (property.equals("L3")) {
                        return 3;
                    }
                    break;
                default:
                    break;
            }
        }
        return securityLevel;
    }

    public static PlaybackError createErrorInfo(LicenseException licenseException, Optional optional) {
        DrmLicenseResponse licenseResult = licenseException.result;
        Throwable cause = licenseException.getCause();
        // The fallback error has an empty code and the DRM category; it is returned when neither
        // branch below replaces it.
        ErrorBuilder errorBuilder = new ErrorBuilder("");
        errorBuilder.details = optional;
        ErrorCategory category = errorBuilder.category = ErrorCategory.DRM;
        errorBuilder.cause = licenseException;
        PlaybackError build = errorBuilder.build();
        // A license result attached to the exception wins: the error gets code "auth" and carries
        // the result in its extras.
        if (licenseResult != null) {
          errorBuilder = new ErrorBuilder("auth");
          errorBuilder.details = optional;
          errorBuilder.category = category;
          errorBuilder.cause = licenseException;
          errorBuilder.extras.add(licenseResult);
            build = errorBuilder.build();
        } else {
            boolean provisioning = licenseException.provisioning;
            if (cause instanceof TrafficException) {
                build = buildNetworkErrorInfo(cause, provisioning, build, optional);
            } else if ((cause instanceof WrappedThrowableException) && (cause.getCause() instanceof TrafficException)) {
                // A TrafficException wrapped one level deep in a WrappedThrowableException is
                // unwrapped; deeper nesting or any other cause keeps the fallback.
                build = buildNetworkErrorInfo(cause.getCause(), provisioning, build, optional);
            }
        }
        return build;
    }

    /**
     * Returns true at the first format whose track type is HD, UHD1 or UHD2 or that is flagged
     * HDR; an empty list gives false.
     */
    public static boolean hasHighQualityFormat(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            InnertubeDrmService$AuthorizedFormat format = (InnertubeDrmService$AuthorizedFormat) it.next();
            ImmutableSet trackTypes = HDR_TRACK_TYPES;
            DrmTrackType trackType = DrmTrackType.forNumber(format.trackType);
            if (trackType == null) {
                trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
            }
            if (trackTypes.contains(trackType) || format.isHdr) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike hasHighQualityFormat, only the isHdr flag counts here, so an HD track without it
     * gives false.
     */
    public static boolean hasHdrFormat(ImmutableList formatList) {
        int size = formatList.size();
        int i = 0;
        while (i < size) {
            if (!((InnertubeDrmService$AuthorizedFormat) formatList.get(i)).isHdr) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * Both callers pass only TrafficException values, so the cast below holds.
     */
    private static PlaybackError buildNetworkErrorInfo(Throwable th, boolean provisioning, PlaybackError playbackError, Optional optional) {

        TrafficException statusException = (TrafficException) th;
        // A response with a status wins; for example status 403 gives code "net.badstatus" with
        // message "info.403", or "info.provisioning.403" during provisioning.
        if (statusException.networkResponse != null) {
            String prefix = provisioning ? "info.provisioning." : "info.";
            ErrorBuilder errorBuilder = new ErrorBuilder("net.badstatus");
            errorBuilder.details = optional;
            errorBuilder.category = ErrorCategory.DRM;
            errorBuilder.message = new StringBuilder(prefix).append(statusException.networkResponse.statusCode).toString();
            errorBuilder.retryable = true;
            playbackError = errorBuilder.build();
        } else {
            // The checks run in this order, so an exception matching more than one type takes the
            // first matching code.
            if (th instanceof RequestTimeoutException) {
                ErrorBuilder errorBuilder = new ErrorBuilder("net.timeout");
                errorBuilder.details = optional;
                errorBuilder.category = ErrorCategory.DRM;
                errorBuilder.message = provisioning ? "info.provisioning" : null;
                errorBuilder.retryable = true;
                playbackError = errorBuilder.build();
            } else {
                if (th instanceof TransportException2) {
                    ErrorBuilder errorBuilder = new ErrorBuilder("net.connect");
                    errorBuilder.details = optional;
                    errorBuilder.category = ErrorCategory.DRM;
                    errorBuilder.message = provisioning ? "info.provisioning" : null;
                    errorBuilder.retryable = true;
                    playbackError = errorBuilder.build();
                } else {
                    // This case builds an "auth" error without setting retryable, unlike the three
                    // network cases above; any other exception type returns the fallback passed
                    // in.
                    if ((th instanceof TransientException) || (th instanceof RequestError)) {
                        ErrorBuilder errorBuilder = new ErrorBuilder("auth");
                        errorBuilder.details = optional;
                        errorBuilder.category = ErrorCategory.DRM;
                        errorBuilder.message = provisioning ? "info.provisioning" : null;
                        playbackError = errorBuilder.build();
                    }
                }
            }
        }
        return playbackError;
    }

    /**
     * Track types that hasHighQualityFormat treats as high quality: HD, UHD1 and UHD2.
     */
    private static final ImmutableSet HDR_TRACK_TYPES;

    /**
     * Assigned in the static block, so it is not a compile-time constant and reads of it go
     * through the class.
     */
    public static final int DEFAULT_SECURITY_LEVEL;

    static {
        DEFAULT_SECURITY_LEVEL = 0;
        HDR_TRACK_TYPES = ImmutableSet.of(DrmTrackType.DRM_TRACK_TYPE_HD, DrmTrackType.DRM_TRACK_TYPE_UHD1,
                DrmTrackType.DRM_TRACK_TYPE_UHD2);
    }
}
