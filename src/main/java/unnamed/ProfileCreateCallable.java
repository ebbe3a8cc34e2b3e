/*
 * Creates or opens a named WebView profile and returns a ProfileHolder, or null on every failure
 * path. It first checks MULTI_PROFILE through the manager's compat API. It then requires the store
 * Optional from the manager's lazy supplier to be present, asks the store's boundary for the
 * profile and wraps the returned handler in a dynamic proxy. Each failure writes a logcat line
 * and, when the trace state has client info, records a web-view flow event with its own code: 44
 * for no multi-profile, 45 for no store, 46 for a failed creation.
 */
package unnamed;

import dagger.Lazy;

import android.util.Log;

import j$.util.Optional;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class ProfileCreateCallable implements Callable {
  
  public final ProfileStoreManager manager;
  public final String profileName;

  public ProfileCreateCallable(ProfileStoreManager manager, String profileName) {
    this.manager = manager;
    this.profileName = profileName;
  }

  @Override
  public final Object call() {
    String name = this.profileName;
    ProfileStoreManager mgr = this.manager;
    Lazy storeSupplier;
    Optional storeOpt;
    Optional storeOpt2;
    WebViewProfileStore store;
    
    // Check if multi-profile feature is supported
    if (!mgr.compatApi.isFeatureSupported("MULTI_PROFILE")) {
      Log.e("ProfileStoreManager", "Multi-profile is not supported.", null);
      
      // Log error analytics
      WebViewTraceState traceState = mgr.traceState;
      ClientInfo clientInfo = traceState.clientInfo;
      // Without client info the analytics event is skipped and only the logcat line remains.
      if (clientInfo == null) {
        return null;
      }
      Optional optionalClient = traceState.optionalClient;
      LogConsumer logConsumer = new LogConsumer(44, clientInfo);
      optionalClient.isPresent();
      // The key uses the code minus one, so 44 becomes key 43, with 32 as the second LogEventKey
      // argument.
      int eventCode = logConsumer.eventCode - 1;
      ClientInfo clientInfo2 = logConsumer.clientInfo;
      EventLogger eventLogger = (EventLogger) optionalClient.get();
      LogEventKey key = new LogEventKey(eventCode, 32);
      MiniAppEnvelopeBuilder builder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
      MiniAppPayloadBuilder payloadBuilder = (MiniAppPayloadBuilder) MiniAppPayload.DEFAULT_INSTANCE.createBuilder();
      // copyOnWrite comes before each direct write to a builder's instance, so the write changes
      // the builder's own message rather than the DEFAULT_INSTANCE it was created from.
      payloadBuilder.copyOnWrite();
      MiniAppPayload payload = (MiniAppPayload) payloadBuilder.instance;
      payload.clientId = clientInfo2.clientId;
      // The payload bit field gains 2 and, below, the envelope bit field gains 0x200000, each
      // alongside the field assigned next to it; the OR keeps all other bits.
      payload.bitField |= 2;
      MiniAppPayload builtPayload = (MiniAppPayload) payloadBuilder.build();
      builder.copyOnWrite();
      MiniAppEnvelope envelope = (MiniAppEnvelope) builder.instance;
      // getClass() throws NullPointerException if the built payload is null, before it can be
      // stored in the envelope.
      builtPayload.getClass();
      envelope.payload = builtPayload;
      envelope.bitField |= 0x200000;
      key.overrideInfo = (MiniAppEnvelope) builder.build();
      eventLogger.logWithCachedToken(key, FlowType.FLOW_TYPE_WEB_VIEW);
      return null;
    }
    
    // Check if profile store is available
    storeSupplier = mgr.storeSupplier;
    // The supplier is a dagger Lazy, so get() yields the same Optional each time; it is read again
    // below once it is known to be present.
    storeOpt = (Optional) storeSupplier.get();
    
    // If store is empty, log error and return
    if (storeOpt.isEmpty()) {
      // Same reporting as the multi-profile branch, with code 45 (key 44).
      Log.e("ProfileStoreManager", "ProfileStore was null.", null);
      
      WebViewTraceState traceState = mgr.traceState;
      ClientInfo clientInfo = traceState.clientInfo;
      if (clientInfo == null) {
        return null;
      }
      Optional optionalClient = traceState.optionalClient;
      LogConsumer logConsumer = new LogConsumer(45, clientInfo);
      optionalClient.isPresent();
      int eventCode = logConsumer.eventCode - 1;
      ClientInfo clientInfo2 = logConsumer.clientInfo;
      EventLogger eventLogger = (EventLogger) optionalClient.get();
      LogEventKey key = new LogEventKey(eventCode, 32);
      MiniAppEnvelopeBuilder builder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
      MiniAppPayloadBuilder payloadBuilder = (MiniAppPayloadBuilder) MiniAppPayload.DEFAULT_INSTANCE.createBuilder();
      payloadBuilder.copyOnWrite();
      MiniAppPayload payload = (MiniAppPayload) payloadBuilder.instance;
      payload.clientId = clientInfo2.clientId;
      payload.bitField |= 2;
      MiniAppPayload builtPayload = (MiniAppPayload) payloadBuilder.build();
      builder.copyOnWrite();
      MiniAppEnvelope envelope = (MiniAppEnvelope) builder.instance;
      builtPayload.getClass();
      envelope.payload = builtPayload;
      envelope.bitField |= 0x200000;
      key.overrideInfo = (MiniAppEnvelope) builder.build();
      eventLogger.logWithCachedToken(key, FlowType.FLOW_TYPE_WEB_VIEW);
      return null;
    }
    
    // Try to create the profile
    storeOpt2 = (Optional) storeSupplier.get();
    // Present here, because the empty case has already returned.
    store = (WebViewProfileStore) storeOpt2.get();
    
    try {
      // PROFILE_API is checked separately from MULTI_PROFILE; its exception is caught by the
      // RuntimeException handler below and reported as a creation failure with code 46.
      if (!WebViewFeatures.PROFILE_API.isSupported()) {
        throw new UnsupportedOperationException(
            "This method is not supported by the current version of the framework and the current WebView APK");
      }
      // The boundary returns an InvocationHandler rather than a typed profile; a null handler
      // still yields a ProfileHolder, holding a null profile.
      InvocationHandler retProfile = store.boundary.getOrCreateProfile(name);
      ProfileBoundaryInterface profile = null;
      
      if (retProfile != null) {
        ClassLoader classLoader = WebViewReflection.class.getClassLoader();
        Class[] interfaces = new Class[]{ProfileBoundaryInterface.class};
        // The proxy implements ProfileBoundaryInterface by routing each call to the returned
        // handler, and is defined in the class loader that loaded WebViewReflection.
        Object proxy = Proxy.newProxyInstance(classLoader, interfaces, retProfile);
        profile = (ProfileBoundaryInterface) ProfileBoundaryInterface.class.cast(proxy);
      }
      
      return new ProfileHolder(profile);
    } catch (RuntimeException e) {
      // Any RuntimeException from the feature check, the boundary call or the proxy creation ends
      // here; the exception itself is not passed to Log.e.
      Log.e("ProfileStoreManager", "Failed to create profile.", null);
      
      // Log profile creation failure
      WebViewTraceState traceState = mgr.traceState;
      ClientInfo clientInfo = traceState.clientInfo;
      // Without client info control falls through to the final return, so both branches give null.
      if (clientInfo != null) {
        Optional optionalClient = traceState.optionalClient;
        LogConsumer logConsumer = new LogConsumer(46, clientInfo);
        optionalClient.isPresent();
        int eventCode = logConsumer.eventCode - 1;
        ClientInfo clientInfo2 = logConsumer.clientInfo;
        EventLogger eventLogger = (EventLogger) optionalClient.get();
        LogEventKey key = new LogEventKey(eventCode, 32);
        MiniAppEnvelopeBuilder builder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
        MiniAppPayloadBuilder payloadBuilder = (MiniAppPayloadBuilder) MiniAppPayload.DEFAULT_INSTANCE.createBuilder();
        payloadBuilder.copyOnWrite();
        MiniAppPayload payload = (MiniAppPayload) payloadBuilder.instance;
        payload.clientId = clientInfo2.clientId;
        payload.bitField |= 2;
        MiniAppPayload builtPayload = (MiniAppPayload) payloadBuilder.build();
        builder.copyOnWrite();
        MiniAppEnvelope envelope = (MiniAppEnvelope) builder.instance;
        builtPayload.getClass();
        envelope.payload = builtPayload;
        envelope.bitField |= 0x200000;
        key.overrideInfo = (MiniAppEnvelope) builder.build();
        eventLogger.logWithCachedToken(key, FlowType.FLOW_TYPE_WEB_VIEW);
        return null;
      }
    }
    
    // Reached only from the catch when client info is null.
    return null;
  }
}
