/*
 * Turns an app-status HTTP reply into an AppStatus and keeps the latest result in the public
 * appStatus field. There are two entry points that apply the same rules. onResponse takes a
 * StatusResponse and streams its body. convertResponse and toAppStatus take a RawResponse, read
 * its bytes and also return the result. Both map HTTP 404 to state -1, and other rejected codes or
 * negative parsed states to state -2. A successful parse gives a full status whose screen and
 * device ids are kept only when the reported theme matches the one expected from appConfig. Parse
 * failures and missing or empty bodies leave the previous appStatus in place.
 */
package unnamed;

import android.util.Xml;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.converter.ResponseConverter;
import com.google.android.libraries.youtube.mdx.model.AppStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.SAXException;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

final class AppStatusResponseHandler implements ResponseConverter, NetworkResponseListener {
   /**
    * Supplies the config flag and the theme that screen and device ids are matched against.
    */
   final AppClient appConfig;
   private final String appName;
   /**
    * When true, status code 0 is treated like 200 and the body is parsed.
    */
   private final boolean acceptZeroStatus;
   /**
    * Holds the latest result and is overwritten by each handled response. Before any reply it
    * holds the state -2 placeholder built in the constructor.
    */
   public AppStatus appStatus;

   public AppStatusResponseHandler(AppClient appConfig, String appName, boolean acceptZeroStatus) {
      this.appConfig = appConfig;
      this.appName = appName;
      this.acceptZeroStatus = acceptZeroStatus;
      AppStatusBuilder builder = new AppStatusBuilder();
      builder.stopAllowed = true;
      builder.inAppDial = false;
      builder.installable = false;
      // State -2 is also what non-404 rejections get, so before any reply the status reads the
      // same as a failed one.
      builder.state = -2;
      builder.setFlags = 15;
      builder.additionalData = new HashMap<>();
      this.appStatus = builder.build();
   }

   /**
    * Only logs the failure with the app name; appStatus keeps whatever it held before.
    */
   @Override
   public final void onError(IOException exception) {
      ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.severe().withTag(LogTags.CATEGORY, "MDX.discovery")).withCause(exception))
            .withSite("com/google/android/libraries/youtube/mdx/discovery/DialAppStatusService$AppStatusHttpResponseHandler",
            "handleException", 192, "DialAppStatusService.java")).log("Failed getting app status from %s", this.appName);
   }

   /**
    * Reads statusCode and body from the response cast to StatusResponse; any other Response type
    * throws ClassCastException.
    */
   @Override
   public final void onResponse(Response response) {
      StatusResponse dialResponse = (StatusResponse) response;
      int code = dialResponse.statusCode;
      // 404 gets its own state -1, which keeps it apart from the -2 used for other failures.
      if (code == 404) {
         AppStatusBuilder builder = new AppStatusBuilder();
         builder.stopAllowed = true;
         builder.inAppDial = false;
         builder.installable = false;
         builder.state = -1;
         builder.setFlags = 15;
         builder.additionalData = new HashMap<>();
         this.appStatus = builder.build();
         return;
      }
      // Example: with acceptZeroStatus false, code 0 makes the inner test true and ends in state
      // -2. With it true, code 0 goes on to parsing just like 200.
      if (code != 200 && (!this.acceptZeroStatus || code != 0)) {
         LogTagKey tag = LogTags.CATEGORY;
         AppStatusBuilder builder = new AppStatusBuilder();
         builder.stopAllowed = true;
         builder.inAppDial = false;
         builder.installable = false;
         builder.state = -2;
         builder.setFlags = 15;
         builder.additionalData = new HashMap<>();
         this.appStatus = builder.build();
         return;
      }
      ResponseBody body = dialResponse.body;
      // A reply with no body carries no new information, so the previous appStatus is kept rather
      // than reset.
      if (body == null) {
         LogTagKey tag = LogTags.CATEGORY;
         return;
      }
      AppStatusXmlHandler dialContentHandler = new AppStatusXmlHandler();
      try {
         // As the UTF-8 XML is read, the handler collects the state, name, run link, stop
         // permission, installable flag and the additionalData map.
         Xml.parse(body.openStream(), Xml.Encoding.UTF_8, dialContentHandler);
      } catch (IOException | SAXException e) {
         ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.severe().withTag(LogTags.CATEGORY, "MDX.discovery")).withCause(e))
               .withSite("com/google/android/libraries/youtube/mdx/discovery/DialAppStatusService$AppStatusHttpResponseHandler",
               "handleResponse", 156, "DialAppStatusService.java")).log("Failed getting app status from %s", this.appName);
         // On a parse failure the earlier appStatus stays in force.
         return;
      }
      int state = dialContentHandler.state;
      // A negative state from the handler is reduced to -2, so the only negative states this class
      // sets are -1 (for 404) and -2.
      if (state < 0) {
         AppStatusBuilder builder = new AppStatusBuilder();
         builder.stopAllowed = true;
         builder.inAppDial = false;
         builder.installable = false;
         builder.state = -2;
         builder.setFlags = 15;
         builder.additionalData = new HashMap<>();
         this.appStatus = builder.build();
         return;
      }
      // Screen and device ids only count when the reported theme is the expected one.
      AppClient appConfig = this.appConfig;
      boolean useDefaultTheme = appConfig.config.useDefaultTheme();
      String defaultTheme = "cl";
      String expectedTheme;
      // The literal "cl" is the expected theme when the config asks for the default; otherwise the
      // reply's theme must equal appConfig.theme exactly.
      if (useDefaultTheme) {
         expectedTheme = "cl";
      } else {
         expectedTheme = appConfig.theme;
      }
      Map additionalData = dialContentHandler.additionalData;
      String screenIdValue = (String) additionalData.get("screenId");
      LoungeDeviceId ldid = null;
      ScreenIdentity dialScreenId;
      if (screenIdValue != null) {
         String theme = (String) additionalData.get("theme");
         // A missing theme entry counts as "cl". So when the default theme is in use, a reply that
         // omits theme still keeps its screenId.
         if ((theme == null ? "cl" : theme).equals(expectedTheme)) {
            dialScreenId = new ScreenIdentity((String) additionalData.get("screenId"));
         } else {
            dialScreenId = null;
         }
      } else {
         dialScreenId = null;
      }
      String deviceIdValue = (String) additionalData.get("deviceId");
      // deviceId is read twice: once to build a LoungeDeviceId for the null test, and again before
      // it is kept. It follows the same theme rule as screenId.
      if ((deviceIdValue != null ? new LoungeDeviceId(deviceIdValue) : null) != null) {
         String theme = (String) additionalData.get("theme");
         if ((theme == null ? "cl" : theme).equals(expectedTheme)) {
            String id = (String) additionalData.get("deviceId");
            if (id != null) {
               ldid = new LoungeDeviceId(id);
            }
         }
      }
      AppStatusBuilder builder = new AppStatusBuilder();
      builder.inAppDial = false;
      builder.installable = false;
      builder.state = state;
      builder.name = dialContentHandler.name;
      builder.runLink = dialContentHandler.runLink;
      builder.screenId = dialScreenId;
      builder.deviceId = ldid;
      builder.stopAllowed = dialContentHandler.stopAllowed;
      builder.setFlags = 15;
      // Boolean.parseBoolean yields true only for "true" in any letter case, so a missing
      // isInAppDial entry gives false.
      builder.inAppDial = Boolean.parseBoolean((String) additionalData.get("isInAppDial"));
      byte setFlags = builder.setFlags;
      builder.installable = dialContentHandler.installable;
      // 15 | 0xc is still 15, so the four low flag bits stay set, as on the other paths.
      builder.setFlags = (byte) (setFlags | 0xc);
      if (additionalData == null) {
         throw new NullPointerException("Null additionalData");
      }
      builder.additionalData = additionalData;
      String theme = (String) additionalData.get("theme");
      // A reply without a theme is stored with "cl", the same default used when matching.
      builder.theme = theme != null ? theme : defaultTheme;
      this.appStatus = builder.build();
   }

   /**
    * Applies the same rules as onResponse to a RawResponse. It returns the result and stores it
    * in appStatus.
    */
   public final AppStatus toAppStatus(RawResponse response) {
      int code = response.statusCode;
      if (code == 404) {
         AppStatusBuilder builder = new AppStatusBuilder();
         builder.stopAllowed = true;
         builder.inAppDial = false;
         builder.installable = false;
         builder.state = -1;
         builder.setFlags = 15;
         builder.additionalData = new HashMap<>();
         return this.appStatus = builder.build();
      }
      AppStatus apps;
      // Same acceptance rule as onResponse: 200 is always accepted, and 0 only when
      // acceptZeroStatus is set.
      if (code == 200 || (this.acceptZeroStatus && code == 0)) {
         byte[] responseBody = response.body.toByteArray();
         int length = responseBody.length;
         // An empty body returns the current appStatus unchanged, like the null-body case in
         // onResponse.
         if (length == 0) {
            LogTagKey tag = LogTags.CATEGORY;
            return this.appStatus;
         }
         AppStatusXmlHandler dialContentHandler = new AppStatusXmlHandler();
         try {
            ByteString empty = ByteString.EMPTY;
            ByteString bytes;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // The body is copied into a new array before parsing.
               bytes = ByteString.copyFrom(responseBody, 0, length);
            } catch (InvalidProtocolBufferException impossible) {
               throw new AssertionError(
                   "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                   impossible);
            }
            byte[] data = bytes.toByteArray();
            int dataLength = data.length;
            // The parser reads from the array taken out of the ByteString rather than from
            // responseBody itself.
            Xml.parse(new ByteArrayInputStream(data, 0, dataLength), Xml.Encoding.UTF_8, dialContentHandler);
         } catch (IOException | SAXException e) {
            ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.severe().withTag(LogTags.CATEGORY, "MDX.discovery")).withCause(e))
                  .withSite("com/google/android/libraries/youtube/mdx/discovery/DialAppStatusService$AppStatusHttpResponseHandler",
                  "convertResponse", 224, "DialAppStatusService.java"))
                  .log("Failed getting app status from %s", this.appName);
            // When parsing fails, the earlier status is kept and returned; no response code is
            // logged.
            return this.appStatus;
         }
         int state = dialContentHandler.state;
         if (state < 0) {
            AppStatusBuilder builder = new AppStatusBuilder();
            builder.stopAllowed = true;
            builder.inAppDial = false;
            builder.installable = false;
            builder.state = -2;
            builder.setFlags = 15;
            builder.additionalData = new HashMap<>();
            return this.appStatus = builder.build();
         }
         // Screen and device ids only count when the reported theme is the expected one.
         AppClient appConfig = this.appConfig;
         boolean useDefaultTheme = appConfig.config.useDefaultTheme();
         String defaultTheme = "cl";
         String expectedTheme;
         if (useDefaultTheme) {
            expectedTheme = "cl";
         } else {
            expectedTheme = appConfig.theme;
         }
         // From here the steps match onResponse: the theme check for ids, isInAppDial parsing and
         // the "cl" default theme.
         Map additionalData = dialContentHandler.additionalData;
         String screenIdValue = (String) additionalData.get("screenId");
         LoungeDeviceId ldid = null;
         ScreenIdentity dialScreenId;
         if (screenIdValue != null) {
            String theme = (String) additionalData.get("theme");
            if ((theme == null ? "cl" : theme).equals(expectedTheme)) {
               dialScreenId = new ScreenIdentity((String) additionalData.get("screenId"));
            } else {
               dialScreenId = null;
            }
         } else {
            dialScreenId = null;
         }
         String deviceIdValue = (String) additionalData.get("deviceId");
         if ((deviceIdValue != null ? new LoungeDeviceId(deviceIdValue) : null) != null) {
            String theme = (String) additionalData.get("theme");
            if ((theme == null ? "cl" : theme).equals(expectedTheme)) {
               String id = (String) additionalData.get("deviceId");
               if (id != null) {
                  ldid = new LoungeDeviceId(id);
               }
            }
         }
         AppStatusBuilder builder = new AppStatusBuilder();
         builder.inAppDial = false;
         builder.installable = false;
         builder.state = state;
         builder.name = dialContentHandler.name;
         builder.runLink = dialContentHandler.runLink;
         builder.screenId = dialScreenId;
         builder.deviceId = ldid;
         builder.stopAllowed = dialContentHandler.stopAllowed;
         builder.setFlags = 15;
         builder.inAppDial = Boolean.parseBoolean((String) additionalData.get("isInAppDial"));
         byte setFlags = builder.setFlags;
         builder.installable = dialContentHandler.installable;
         builder.setFlags = (byte) (setFlags | 0xc);
         if (additionalData == null) {
            throw new NullPointerException("Null additionalData");
         }
         builder.additionalData = additionalData;
         String theme = (String) additionalData.get("theme");
         builder.theme = theme != null ? theme : defaultTheme;
         // Unlike onResponse, the built status is both stored and returned.
         apps = builder.build();
         this.appStatus = apps;
      } else {
         ((basz) ((basz) PrimesLoggerHolder.singletonLogger.severe().withTag(LogTags.CATEGORY, "MDX.discovery"))
               .withSite("com/google/android/libraries/youtube/mdx/discovery/DialAppStatusService$AppStatusHttpResponseHandler",
               "convertResponse", 209, "DialAppStatusService.java"))
               .logWithCode("Request for TV app status from %s got response code %d", this.appName, code);
         // Every other code gives state -2 after logging.
         AppStatusBuilder builder = new AppStatusBuilder();
         builder.stopAllowed = true;
         builder.inAppDial = false;
         builder.installable = false;
         builder.state = -2;
         builder.setFlags = 15;
         builder.additionalData = new HashMap<>();
         apps = builder.build();
         this.appStatus = apps;
      }
      // apps holds whichever status the accepted or rejected branch built; the early returns above
      // hand back the stored value directly.
      return apps;
   }

   /**
    * Lets this class serve where a response converter is expected; toAppStatus does the work.
    */
   @Override
   public final Object convertResponse(Object o) {
      // Expects a RawResponse; any other type throws ClassCastException.
      return toAppStatus((RawResponse) o);
   }
}
