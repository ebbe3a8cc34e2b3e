/*
 * Turns a ServiceRequestMessage into an AccountIdentity and derives delegation predicates from the
 * abstract getters. fromProto runs a fixed chain of checks: first bit 0x80 of the message's c
 * field, then membership of four RegisteredGaiaService values in the g list. The first check that
 * matches decides every constructor argument, so later checks never run. The final predicates
 * combine the page id, the delegation context sentinel, the Griffin flag and the account type.
 * Equality of hash codes depends on the id alone.
 */
package com.google.android.libraries.youtube.account.identity;

import android.os.Parcelable;

import com.google.protobuf.Internal;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.io.Serializable;

import unnamed.RegisteredGaiaService;
import unnamed.AccountTypeMapper;
import unnamed.LocaleInfo;
import unnamed.ServiceRequestMessage;

/**
 * Concrete instances come from AutoValue_AccountIdentity, which fromProto constructs with twelve
 * positional arguments in the order gaiaId, id, session index, incognito, managed, persona,
 * string, unicorn child, Griffin, over-13-in-EU, account type, delegation context.
 */
public abstract class AccountIdentity implements Identity, Parcelable, Serializable {
	public abstract String getGaiaId();

	/**
	 * Check order matters: a message carrying both the Madison and the persona values takes the
	 * Madison branch and gets type 2 rather than 3. Every branch sets incognito and managed to
	 * false.
	 */
	public static AccountIdentity fromProto(ServiceRequestMessage proto) {
		// This branch takes the delegation context from k and the type from the mapper; every
		// other branch uses the sentinel "NO_DELEGATION_CONTEXT" and a fixed or range-limited
		// type.
		if ((proto.c & 0x80) != 0) { 
			String gaiaId = proto.gaiaId;
			String id = proto.id;
			String sessionIndex = "";
			boolean isIncognito = false;
			boolean isYoutubePersona = false;
			boolean isManagedAccount = false;
			String unnamedString = proto.j == null ?
					LocaleInfo.DEFAULT_INSTANCE.value : proto.j.value;
			boolean isUnicornChild = false;
			boolean hasGriffinPolicy = false;
			boolean isOver13InEu = false;
			int accountType = AccountTypeMapper.fromValue(proto.f);
			// A mapped value of 0 becomes 1. Because isDelegated treats any type other than 2 as
			// delegated, such an identity reports as delegated.
			if (accountType == 0) {
				accountType = 1;
			}
			String delegationContext = proto.k;

			return new AutoValue_AccountIdentity(
					gaiaId, id, sessionIndex, isIncognito, isManagedAccount, isYoutubePersona,
					unnamedString == null ? "" : unnamedString, isUnicornChild, hasGriffinPolicy,
					isOver13InEu, accountType, delegationContext);
		}

		// The adapter converts raw ints from g through SERVICE_TYPE_CONVERTER on each lookup, and
		// each later check builds a fresh adapter over the same list.
		Internal.IntListAdapter flags = new Internal.IntListAdapter(proto.g, ServiceRequestMessage.SERVICE_TYPE_CONVERTER);
		if (flags.contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_MADISON_ACCOUNT)) {
			String gaiaId = proto.gaiaId;
			String id = proto.id;
			// Only the Madison branch fills the session index from dataSyncId, with null turned
			// into an empty string; the other branches pass an empty string.
			String sessionIndex = proto.dataSyncId == null ? "" : proto.dataSyncId;
			boolean isIncognito = false;
			boolean isYoutubePersona = false;
			boolean isManagedAccount = false;
			LocaleInfo info = proto.j == null ? LocaleInfo.DEFAULT_INSTANCE : proto.j;
			// A null value is already replaced with an empty string here, so the null test in the
			// constructor call changes nothing on this path.
			String unnamedString = info.value == null ? "" : info.value;
			boolean isUnicornChild = false;
			boolean hasGriffinPolicy = false;
			boolean isOver13InEu = false;
			int accountType = 2;
			String delegationContext = "NO_DELEGATION_CONTEXT";

			return new AutoValue_AccountIdentity(
					gaiaId, id, sessionIndex, isIncognito, isManagedAccount, isYoutubePersona,
					unnamedString == null ? "" : unnamedString, isUnicornChild, hasGriffinPolicy,
					isOver13InEu, accountType, delegationContext);
		}

		flags = new Internal.IntListAdapter(proto.g, ServiceRequestMessage.SERVICE_TYPE_CONVERTER);
		if (flags.contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_YOUTUBE_PERSONA)) {
			// In the persona branch, dataSyncId rather than gaiaId fills the gaiaId argument, and
			// the type is fixed at 3.
			String gaiaId = proto.dataSyncId;
			String id = proto.id;
			String sessionIndex = "";
			boolean isIncognito = false;
			boolean isYoutubePersona = true;
			boolean isManagedAccount = false;
			String unnamedString = proto.j == null ?
					LocaleInfo.DEFAULT_INSTANCE.value : proto.j.value;
			boolean isUnicornChild = false;
			boolean hasGriffinPolicy = false;
			boolean isOver13InEu = false;
			int accountType = 3;
			String delegationContext = "NO_DELEGATION_CONTEXT";

			return new AutoValue_AccountIdentity(
					gaiaId, id, sessionIndex, isIncognito, isManagedAccount, isYoutubePersona,
					unnamedString == null ? "" : unnamedString, isUnicornChild, hasGriffinPolicy,
					isOver13InEu, accountType, delegationContext);
		}

		flags = new Internal.IntListAdapter(proto.g, ServiceRequestMessage.SERVICE_TYPE_CONVERTER);
		if (flags.contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_UNICORN_CHILD_ACCOUNT)) {
			AutoValue_AccountIdentity accountIdentity;

			int accountType = AccountTypeMapper.fromValue(proto.f);
			// Only a mapped type of exactly 3 takes this path. Any other value, 0 included, goes
			// to the else branch and becomes type 2. For example, mapped type 3 gives dataSyncId
			// as gaiaId, while mapped type 5 gives proto.gaiaId and type 2.
			if (accountType != 0 && accountType == 3) {
				String gaiaId = proto.dataSyncId;
				String id = proto.id;
				String sessionIndex = "";
				boolean isIncognito = false;
				boolean isYoutubePersona = false;
				boolean isManagedAccount = false;
				String unnamedString = proto.j == null ?
						LocaleInfo.DEFAULT_INSTANCE.value : proto.j.value;
				boolean isUnicornChild = true;
				boolean hasGriffinPolicy = false;
				boolean isOver13InEu = false;
				accountType = 3;
				String delegationContext = "NO_DELEGATION_CONTEXT";

				accountIdentity = new AutoValue_AccountIdentity(
						gaiaId, id, sessionIndex, isIncognito, isManagedAccount, isYoutubePersona,
						unnamedString == null ? "" : unnamedString, isUnicornChild, hasGriffinPolicy,
						isOver13InEu, accountType, delegationContext);
			} else {
				String gaiaId = proto.gaiaId;
				String id = proto.id;
				String sessionIndex = "";
				boolean isIncognito = false;
				boolean isYoutubePersona = false;
				boolean isManagedAccount = false;
				String unnamedString = proto.j == null ?
						LocaleInfo.DEFAULT_INSTANCE.value : proto.j.value;
				boolean isUnicornChild = true;
				boolean hasGriffinPolicy = false;
				// The over-13-in-EU value is read only when the type is not 3; the type-3 path
				// always passes false.
				flags = new Internal.IntListAdapter(proto.g, ServiceRequestMessage.SERVICE_TYPE_CONVERTER);
				boolean isOver13InEu = flags.contains(
						RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_UNICORN_OVER_13_IN_EU);
				accountType = 2;
				String delegationContext = "NO_DELEGATION_CONTEXT";

				accountIdentity = new AutoValue_AccountIdentity(
						gaiaId, id, sessionIndex, isIncognito, isManagedAccount, isYoutubePersona,
						unnamedString == null ? "" : unnamedString, isUnicornChild, hasGriffinPolicy,
						isOver13InEu, accountType, delegationContext);
			}
			return accountIdentity;
		}

		flags = new Internal.IntListAdapter(proto.g, ServiceRequestMessage.SERVICE_TYPE_CONVERTER);
		// This branch mirrors the unicorn branch but sets the Griffin flag instead. Since the
		// unicorn check comes first, a message with both values yields isUnicornChild true and
		// Griffin false.
		if (flags.contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_HAS_GRIFFIN_POLICY)) {
			AutoValue_AccountIdentity accountIdentity;

			int accountType = AccountTypeMapper.fromValue(proto.f);
			if (accountType != 0 && accountType == 3) {
				String gaiaId = proto.dataSyncId;
				String id = proto.id;
				String sessionIndex = "";
				boolean isIncognito = false;
				boolean isYoutubePersona = false;
				boolean isManagedAccount = false;
				String unnamedString = proto.j == null ?
						LocaleInfo.DEFAULT_INSTANCE.value : proto.j.value;
				boolean isUnicornChild = false;
				boolean hasGriffinPolicy = true;
				boolean isOver13InEu = false;
				accountType = 3;
				String delegationContext = "NO_DELEGATION_CONTEXT";

				accountIdentity = new AutoValue_AccountIdentity(
						gaiaId, id, sessionIndex, isIncognito, isManagedAccount, isYoutubePersona,
						unnamedString == null ? "" : unnamedString, isUnicornChild, hasGriffinPolicy,
						isOver13InEu, accountType, delegationContext);
			} else {
				String gaiaId = proto.gaiaId;
				String id = proto.id;
				String sessionIndex = "";
				boolean isIncognito = false;
				boolean isYoutubePersona = false;
				boolean isManagedAccount = false;
				String unnamedString = proto.j == null ?
						LocaleInfo.DEFAULT_INSTANCE.value : proto.j.value;
				boolean isUnicornChild = false;
				boolean hasGriffinPolicy = true;
				flags = new Internal.IntListAdapter(proto.g, ServiceRequestMessage.SERVICE_TYPE_CONVERTER);
				boolean isOver13InEu = flags.contains(
						RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_UNICORN_OVER_13_IN_EU);
				accountType = 2;
				String delegationContext = "NO_DELEGATION_CONTEXT";

				accountIdentity = new AutoValue_AccountIdentity(
						gaiaId, id, sessionIndex, isIncognito, isManagedAccount, isYoutubePersona,
						unnamedString == null ? "" : unnamedString, isUnicornChild, hasGriffinPolicy,
						isOver13InEu, accountType, delegationContext);
			}
			return accountIdentity;
		}

		// Fallback when nothing matched: type 2 with the sentinel context, so neither the type
		// term nor the context term of isDelegated is true.
		String gaiaId = proto.gaiaId;
		String id = proto.id;
		String sessionIndex = "";
		boolean isIncognito = false;
		boolean isYoutubePersona = false;
		boolean isManagedAccount = false;
		String unnamedString = proto.j == null ? LocaleInfo.DEFAULT_INSTANCE.value : proto.j.value;
		boolean isUnicornChild = false;
		boolean hasGriffinPolicy = false;
		boolean isOver13InEu = false;
		int accountType = 2;
		String delegationContext = "NO_DELEGATION_CONTEXT";

		return new AutoValue_AccountIdentity(
				gaiaId, id, sessionIndex, isIncognito, isManagedAccount, isYoutubePersona,
				unnamedString == null ? "" : unnamedString, isUnicornChild, hasGriffinPolicy,
				isOver13InEu, accountType, delegationContext);
	}
	@Override
	public abstract String getId();

	@Override
	public abstract String getPageId();

	@Override
	public abstract String getDataSyncId();

	@Override
	public abstract boolean isIncognito();

	public abstract boolean isYoutubePersona();

	public abstract boolean isUnicornChild();

	public abstract boolean isGriffinPolicy();

	public abstract int getAccountType();

	@Override
	public abstract String getDelegationContext();

	public abstract boolean isManagedAccount();

	@Override
	public abstract boolean wasUnicorn();

	/**
	 * isPseudonymous is fixed to false, so this reduces to the incognito flag.
	 */
	@Override
	public final boolean isPseudonymousOrIncognito() {
		return isIncognito();
	}

	@Override
	public final boolean isPseudonymous() {
		return false;
	}

	@Override
	public final boolean hasPageId() {
		// An empty page id means absent; a null from getPageId would throw here.
		return !getPageId().equals("");
	}

	@Override
	public final boolean hasDelegationContext() {
		// The sentinel is the receiver of equals, so a null context does not throw and counts as
		// present.
		return !"NO_DELEGATION_CONTEXT".equals(getDelegationContext());
	}

	@Override
	public final boolean isDelegated() {
		// The result is false only when the page id is empty, the context is the sentinel, Griffin
		// is false and the type is 2. For example, the persona branch's type 3 alone makes it
		// true.
		return !getPageId().equals("") ||
				!"NO_DELEGATION_CONTEXT".equals(getDelegationContext()) ||
				isGriffinPolicy() || getAccountType() != 2;
	}

	@Override
	public final boolean isDelegatedChild() {
		// A unicorn or persona flag counts only when one of the delegation conditions also holds.
		return isDelegated() && (isUnicornChild() || isYoutubePersona());
	}

	@Override
	public final int hashCode() {
		// Identities with equal ids hash alike even when every other field differs.
		return getId().hashCode();
	}
}
