package com.google.android.libraries.youtube.net.identity;

/**
 * The account a request or a piece of state belongs to. AccountIdentity is the implementation; an
 * empty page id and the "NO_DELEGATION_CONTEXT" sentinel stand for "none".
 */
public interface Identity {
  String getId();

  String getPageId();

  String getDataSyncId();

  boolean isIncognito();

  String getDelegationContext();

  boolean wasUnicorn();

  boolean isPseudonymousOrIncognito();

  boolean isPseudonymous();

  boolean hasPageId();

  boolean hasDelegationContext();

  boolean isDelegated();

  boolean isDelegatedChild();
}
