package luzd.qhry.fmchy.ad;

import android.content.Context;

import luzd.qhry.fmchy.App;

/**
 * Whether ads may be personalized, kept in the app's shared preferences; on until turned off.
 */
public class PersonalizedAdConfig {
    private static final String KEY = "personalized_ad";

    public static boolean isPersonalizedAdEnabled() {
        return App.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        App.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().putBoolean(KEY, enabled).apply();
    }
}
