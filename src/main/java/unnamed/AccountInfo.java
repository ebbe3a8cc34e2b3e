/*
 * Holds the display details of one account (title, email, handle, locale and several Boolean
 * flags) and fills them from one of two sources. applyAccountFlags copies them from the
 * ServiceRequestMessage given to the first constructor and checks its service list.
 * readAccountEntries copies them from a list of entries, taking each field only when that entry's
 * presence bit is set. The Boolean fields stay null until a source sets them; most are only ever
 * set to true. Later writes overwrite earlier ones, except cachedFlags, which keeps the first
 * flags block it meets.
 */
package unnamed;

import java.util.List;

public final class AccountInfo {
    public String title;
    public String email;
    public String handle;
    public String locale;
    public Boolean isSupervised;
    public Boolean isPersona;
    public Boolean isUnicornChild;
    public Boolean hasGriffinPolicy;
    public Boolean isMinor;
    public String secondaryName;
    public ServiceRequestMessage account;
    public PersonaInfo identity;
    /**
     * Flags block from the first entry that has bit 0x40; once it is non-null, readAccountEntries
     * skips the flag handling of every later entry.
     */
    private AccountFlags cachedFlags;

    public AccountInfo(ServiceRequestMessage account) {
        super();
        this.account = account;
    }

    public AccountInfo() {
    }

    public AccountInfo(PersonaInfo identity) {
        super();
        this.identity = identity;
    }

    public AccountInfo(int unused) {
    }

    /**
     * Needs account to be non-null, so it is only usable after the ServiceRequestMessage
     * constructor or after account is assigned. email is set from the account first and may then
     * be replaced by the handle in the persona or minor branches, so the order of the checks
     * matters. Example: services that include the persona and unicorn-child values with a status
     * that maps to 3 give isPersona true, isUnicornChild true, isMinor true and email equal to the
     * handle.
     */
    public final void applyAccountFlags() {
        this.email = this.account.email;
        ListConverter converter = ServiceRequestMessage.SERVICES_CONVERTER;
        // Each contains check builds a fresh converted view of the raw service list, so later
        // checks see the same data.
        if(new ConvertedList(this.account.services, converter).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_MADISON_ACCOUNT)) {
            this.handle = this.account.handle;
        }

        if(new ConvertedList(this.account.services, converter).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_YOUTUBE_PERSONA)) {
            this.isPersona = Boolean.valueOf(true);
            this.email = this.account.handle;
            this.secondaryName = this.account.handle;
            String displayName = this.account.displayName;
        }

        if(new ConvertedList(this.account.services, converter).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_UNICORN_CHILD_ACCOUNT)) {
            this.isUnicornChild = Boolean.valueOf(true);
            int status = ServiceStatusCodes.fromCode(this.account.serviceStatusCode);
            // Only a mapped status of 3 switches email to the handle and marks the account as a
            // minor; isMinor takes the Boolean that was just set to true.
            if(status != 0 && status == 3) {
                this.email = this.account.handle;
                this.isMinor = this.isUnicornChild;
            }
        }

        if(new ConvertedList(this.account.services, converter).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_HAS_GRIFFIN_POLICY)) {
            this.hasGriffinPolicy = Boolean.valueOf(true);
            int status = ServiceStatusCodes.fromCode(this.account.serviceStatusCode);
            // Same minor rule as the unicorn-child branch; if both services are present, isMinor
            // is set to true twice with the same outcome.
            if(status != 0 && status == 3) {
                this.email = this.account.handle;
                this.isMinor = this.hasGriffinPolicy;
            }
        }

        this.title = this.account.title;
        LocaleInfo locale = this.account.locale;
        // A missing locale falls back to the default instance's code, so this.locale is taken from
        // a LocaleInfo either way.
        this.locale = (locale == null ? LocaleInfo.DEFAULT_INSTANCE : locale).code;
    }

    /**
     * Each entry's bits field decides which fields it supplies: 2 sets email, 4 sets handle, 1
     * sets title, 0x200 sets isSupervised, 0x400 sets locale, 0x40 sets the flags and 8 sets the
     * channel data. A missing sub-message is replaced by its default instance. Within one entry,
     * the bit 8 block runs last, so the channel name replaces any email from bit 2. Example: bits
     * 0x0A set email to the name text and then to the channel name, and set isPersona to true.
     */
    public final void readAccountEntries(List entries) {
        for(AccountEntry entry : (List<AccountEntry>)entries) {
            if((entry.bits & 2) != 0) {
                AccountName name = entry.name;
                if(name == null) {
                    name = AccountName.DEFAULT_INSTANCE;
                }

                // The name text is copied even when it is empty, unlike the email and handle texts
                // below.
                this.email = name.text;
            }

            if((entry.bits & 4) != 0) {
                AccountEmail email = entry.email;
                if(email == null) {
                    email = AccountEmail.DEFAULT_INSTANCE;
                }

                // An empty email text leaves the handle from any earlier entry unchanged.
                if(!email.text.isEmpty()) {
                    AccountEmail currentEmail = entry.email;
                    if(currentEmail == null) {
                        currentEmail = AccountEmail.DEFAULT_INSTANCE;
                    }

                    this.handle = currentEmail.text;
                }
            }

            if((entry.bits & 1) != 0) {
                AccountHandle handle = entry.handle;
                if(handle == null) {
                    handle = AccountHandle.DEFAULT_INSTANCE;
                }

                // An empty handle text leaves the previous title in place.
                if(!handle.text.isEmpty()) {
                    AccountHandle currentHandle = entry.handle;
                    if(currentHandle == null) {
                        currentHandle = AccountHandle.DEFAULT_INSTANCE;
                    }

                    this.title = currentHandle.text;
                }
            }

            if((entry.bits & 0x200) != 0) {
                SupervisionState supervision = entry.supervision;
                if(supervision == null) {
                    supervision = SupervisionState.DEFAULT_INSTANCE;
                }

                // Unlike the other flags, this copies the stored value, so isSupervised can become
                // false.
                this.isSupervised = supervision.value;
            }

            if((entry.bits & 0x400) != 0) {
                LocaleInfo locale = entry.locale;
                if(locale == null) {
                    locale = LocaleInfo.DEFAULT_INSTANCE;
                }

                this.locale = locale.code;
            }

            if((entry.bits & 0x40) != 0 && this.cachedFlags == null) {
                AccountFlags flags = entry.flags;
                if(flags == null) {
                    flags = AccountFlags.DEFAULT_INSTANCE;
                }

                this.cachedFlags = flags;
                ListConverter converter = AccountFlags.SERVICES_CONVERTER;
                // Flags can only turn isUnicornChild and hasGriffinPolicy on; they never clear a
                // value that is already set.
                if(new ConvertedList(flags.services, converter).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_UNICORN_CHILD_ACCOUNT)) {
                    this.isUnicornChild = Boolean.valueOf(true);
                }

                if(new ConvertedList(this.cachedFlags.services, converter).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_HAS_GRIFFIN_POLICY)) {
                    this.hasGriffinPolicy = Boolean.valueOf(true);
                }
            }

            if((entry.bits & 8) != 0) {
                this.isPersona = Boolean.valueOf(true);
                ChannelEntry channel = entry.channelEntry;
                if(channel == null) {
                    channel = ChannelEntry.DEFAULT_INSTANCE;
                }

                this.secondaryName = channel.name;
                ChannelEntry currentChannel = entry.channelEntry;
                this.email = (currentChannel == null ? ChannelEntry.DEFAULT_INSTANCE : currentChannel).name;
                if(currentChannel == null) {
                    currentChannel = ChannelEntry.DEFAULT_INSTANCE;
                }

                String channelId = currentChannel.channelId;
            }
        }
    }
}
