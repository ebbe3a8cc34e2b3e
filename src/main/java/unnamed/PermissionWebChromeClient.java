/*
 * Answers WebView media-permission requests and file-chooser requests for the installer's
 * activity. For media, it reads a flag snapshot from the installer's provider. With the flag off,
 * only requests that include video capture go through a headless PermissionFragment asking for
 * CAMERA. With the flag on, each requested resource is mapped to an Android permission, and a
 * PermissionRequestFragment asks for the ones not yet held. Each path adds its fragment with
 * commitNow, grants at once when nothing is missing, and otherwise leaves the fragment to answer
 * and remove itself. File choosing goes through one reused FileChooserFragment and its result
 * callback.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableMap;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentManager;

final class PermissionWebChromeClient extends WebChromeClient {
  final WebChromeClientInstaller host;

  public PermissionWebChromeClient(WebChromeClientInstaller host) {
    this.host = host;
  }

  @Override
  public final void
      onPermissionRequest(PermissionRequest request) {
    // The resource array is wrapped as a list so the contains checks and iteration below can use
    // it.
    List requestedResources = Arrays.asList(request.getResources());
    WebChromeClientInstaller host = this.host;
    FlagValues flagValues =
        ((ResponsibleFeatureAccessClientConfigProvider) host.permissionProvider).get();
    if (flagValues.startOffset + 2 >= 0) {
      boolean defaultEnabled = Flags.state.enabled;
    }
    boolean defaultEnabled = Flags.state.enabled;
    // The per-resource permission mapping is used only when flag 45754041 is set to true.
    boolean featureFlag = false;
    // The flag stays false when there is no snapshot or no entry for the key; only an entry whose
    // value case is 1 and whose value is true turns it on.
    ConfigSource configHolder = flagValues.snapshot;
    if (configHolder != null) {
      ExperimentConfig featureFlags = configHolder.getConfig().experimentConfig;
      if (featureFlags == null) {
        featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flagEntry = (ExperimentFlag) featureFlags.flags.get(45754041L);
      if (flagEntry == null) {
        flagEntry = null;
      }
      featureFlag = flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value;
    }
    if (!featureFlag) {
      // On this path, a request that does not include video capture returns below without a grant
      // or a deny.
      if (requestedResources.contains("android.webkit.resource.VIDEO_CAPTURE")) {
        FragmentActivity activity = host.activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        // When no commit is possible, the page gets a denial at once rather than waiting on a
        // fragment that cannot be added.
        if (!host.canCommit(manager)) {
          request.deny();
          return;
        }
        String tag = "com.google.android.libraries.youtube.engagementpanel.content.strategy.CameraPermissionRequestFragment";
        // A fragment that already has this tag means a camera request is still pending, so the new
        // request is denied instead of stacked.
        if (manager.findFragmentByTag(tag) != null) {
          request.deny();
          return;
        }
        PermissionFragment permissionFragment = new PermissionFragment();
        FragmentManager manager2 = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager2.beginTransaction();
        transaction.add(permissionFragment, tag);
        // commitNow attaches the fragment at once, so its context and requestPermissions work on
        // the next lines.
        transaction.commitNow();
        CameraPermissionHelper viewController = new CameraPermissionHelper(host, permissionFragment);
        // 0 is PERMISSION_GRANTED, so a held camera permission grants the request with no dialog
        // and drops the fragment straight away.
        if (ContextCompat.checkSelfPermission(permissionFragment.hostContext, "android.permission.CAMERA") == 0) {
          request.grant(request.getResources());
          viewController.commitPermissionFragment();
        } else {
          // The fragment keeps the request and the helper, so its permission result can answer the
          // page and then remove it.
          permissionFragment.pendingRequest = request;
          permissionFragment.permissionCallback = viewController;
          permissionFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
        }
      }
      return;
    }
    // Maps each requested web resource to the Android permission it needs.
    List findAll = new ArrayList();
    Iterator iterator = requestedResources.iterator();
    while (iterator.hasNext()) {
      String resource = (String) iterator.next();
      ImmutableMap permissionMap = WebChromeClientInstaller.permissionSet;
      // permissionSet covers only video and audio capture, so for example [VIDEO_CAPTURE, some
      // other resource] maps to [CAMERA].
      Object findFirst = permissionMap.get(resource);
      if (findFirst == null) {
        findFirst = null;
      }
      if (findFirst != null) {
        Object permission = permissionMap.get(resource);
        if (permission == null) {
          permission = null;
        }
        findAll.add((String) permission);
      }
    }
    // When no resource maps to a permission, the method returns without answering the request.
    if (findAll.isEmpty()) {
      return;
    }
    FragmentActivity activity2 = host.activity;
    FragmentManager previousFragment = activity2.getSupportFragmentManager();
    if (!host.canCommit(previousFragment)) {
      request.deny();
      return;
    }
    // The tag check allows one pending PermissionRequestFragment per activity, and later requests
    // are denied until it is removed.
    if (previousFragment.findFragmentByTag(PermissionRequestFragment.FRAGMENT_TAG) != null) {
      request.deny();
      return;
    }
    PermissionRequestFragment permissionFragment2 = new PermissionRequestFragment();
    FragmentManager manager3 = activity2.getSupportFragmentManager();
    FragmentTransaction transaction2 = manager3.beginTransaction();
    transaction2.add(permissionFragment2, PermissionRequestFragment.FRAGMENT_TAG);
    // commitNow attaches the fragment before its context field is read on the next lines.
    transaction2.commitNow();
    PermissionFragmentPair viewController2 = new PermissionFragmentPair(host, permissionFragment2);
    Context context = permissionFragment2.context;
    List ungrantedPermissions = new ArrayList();
    Iterator findIterator = findAll.iterator();
    while (findIterator.hasNext()) {
      String permission = (String) findIterator.next();
      // Only permissions not yet held are asked for; for example, with CAMERA held and audio and
      // video requested, only RECORD_AUDIO is asked.
      if (ContextCompat.checkSelfPermission(context, permission) != 0) {
        ungrantedPermissions.add(permission);
      }
    }
    // With every mapped permission already held, the request is granted in full and the fragment
    // is removed again.
    if (ungrantedPermissions.isEmpty()) {
      request.grant(request.getResources());
      WebChromeClientInstaller host2 = viewController2.host;
      PermissionRequestFragment permissionFragment3 = viewController2.fragment;
      FragmentManager manager4 = host2.activity.getSupportFragmentManager();
      if (host2.canCommit(manager4)) {
        FragmentTransaction transaction3 = manager4.beginTransaction();
        transaction3.remove(permissionFragment3);
        transaction3.commitNow();
        return;
      }
      return;
    }
    permissionFragment2.pendingRequest = request;
    permissionFragment2.pendingTransaction = viewController2;
    // Request code 251 is the one PermissionRequestFragment.onRequestPermissionsResult matches
    // before answering.
    permissionFragment2.requestPermissions((String[]) ungrantedPermissions.toArray(new String[0]), 251);
  }

  @Override
  public final boolean
      onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    final Intent createIntent = fileChooserParams.createIntent();
    FragmentManager manager = this.host.activity.getSupportFragmentManager();
    String tag = "com.google.android.libraries.youtube.engagementpanel.content.strategy.IdentityVerificationFileChooserFragment";
    // An existing chooser fragment is reused, so repeated chooser calls share one fragment and its
    // registered launcher.
    FileChooserFragment fileChooserFragment = (FileChooserFragment) manager.findFragmentByTag(tag);
    if (fileChooserFragment == null) {
      fileChooserFragment = new FileChooserFragment();
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.add(fileChooserFragment, tag);
      transaction.commitNow();
    }
    FileChooserRequest fileChooserRequest = new FileChooserRequest(this, webView, fileChooserFragment);
    // A newer call overwrites any earlier stored callback and request.
    fileChooserFragment.fileCallback = valueCallback;
    fileChooserFragment.pendingRequest = fileChooserRequest;
    ActivityResultLauncher elementHandler = fileChooserFragment.launcher;
    if (elementHandler != null) {
      // The launcher is set in onCreate; before the fragment reaches created state, launch
      // throws IllegalStateException.
      elementHandler.launch(createIntent);
    }
    // Returning true tells the WebView that this client owns the chooser and will invoke the
    // callback.
    return true;
  }
}
