package com.google.android.libraries.youtube.account.linking;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import unnamed.AccountLinkingClient;
import unnamed.HostActivity;
import unnamed.LinkActivityResultCallback;
import unnamed.LinkFlow;

/**
 * Activity that hosts one account-linking flow. Its dependencies are injected by
 * ContextAvailableListener; the link intent is launched through linkLauncher, and its result is
 * handed to LinkActivityResultCallback, which finishes the activity and resolves the flow.
 */
public class GalFlowActivity extends HostActivity {
    /** Injected from the app component's coordinator binding. */
    public Object coordinator;
    /** Injected from the retained component's environment binding. */
    public Object environment;
    public AccountLinkingClient accountLinkingClient;
    public LinkFlow linkFlow;
    /** Registered at construction, before the activity is started, as the result API requires. */
    public final ActivityResultLauncher<Intent> linkLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new LinkActivityResultCallback(this)::onResult);
}
