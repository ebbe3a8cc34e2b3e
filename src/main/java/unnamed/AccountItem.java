package unnamed;

public abstract class AccountItem {
   public abstract GaiaAccountData getAccountInfo();

   /**
    * Returns null for null. Any other argument must be a DeviceAccount; the original object is
    * kept as source, and its G1 and unicorn values go into a GaiaAccountDataFields.
    */
   public static AccountItem fromSnapshot(Object o) {
      AccountSnapshotValue item;
      if (o != null) {
         DeviceAccount source = (DeviceAccount) o;
         String accountName = source.accountName();
         String displayName = source.displayName();
         String firstName = source.firstName();
         String lastName = source.lastName();
         String photoUrl = source.photoUrl();
         boolean managedAccount = source.isManagedAccount();
         boolean g1User = source.isG1User();
         int unicornUserState = source.unicornUserState();
         GaiaAccountDataFields accountData = new GaiaAccountDataFields(g1User, unicornUserState);
         item = new AccountSnapshotValue(o, accountName, displayName, firstName, lastName, photoUrl, managedAccount, accountData);
      } else {
         item = null;
      }

      return item;
   }

   public abstract Object getSource();

   public abstract String getEmail();

   public abstract String getAccountName();

   public abstract String getGaiaId();

   public abstract String getDisplayName();

   public abstract String getPhotoUrl();

   public abstract boolean isManaged();
}
