package creditscore.cs.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preference store, such as "LoginPreferences", "CurrentDatePreferences" or
 * "TaskPreferences".
 */
public class PrefManager {

    private final SharedPreferences pref;

    public PrefManager(Context context, String name) {
        pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * An unset key reads as "", so it can go straight into request parameters.
     */
    public String getString(String key) {
        return pref.getString(key, "");
    }

    /**
     * Reads a token the same way as getString.
     */
    public String getStringT(String key) {
        return getString(key);
    }

    public int getInteger(String key, int defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    public void setInteger(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }
}
