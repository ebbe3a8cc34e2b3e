/*
 * A key-value settings contract with typed getters, Or variants that take a fallback, and typed
 * putters. putBytes and putDouble take no key, so implementations choose where those values go.
 */
package unnamed;

public interface SettingsStore2 {
    int getInt(String p0);
    
    int getIntOr(String p0, int p1);
    
    long getLong(String p0);
    
    long getLongOr(String p0, long p1);
    
    String getString(String p0);
    
    void putBoolean(String p0, boolean p1);
    
    void putInt(String p0, int p1);
    
    void putLong(String p0, long p1);
    
    void putString(String p0, String p1);
    
    boolean getBoolean(String p0);
    
    boolean getBooleanOr(String p0, boolean p1);
    
    byte[] getBytes(String p0);
    
    void putBytes(byte[] p0);
    
    void putDouble(double p0);
}
