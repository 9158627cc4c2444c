/*
 * Persists the signed-in user's session, profile fields, one-time screen guide flags and
 * server-supplied limits in a single private SharedPreferences file named by PREF_NAME. Each
 * getter reads one key and falls back to a fixed default when the key is absent. Each setter opens
 * an editor, writes and calls apply, so the in-memory value changes at once while the disk write
 * happens in the background. Logging out removes the login flag, token and profile fields in one
 * edit, and leaves the user id, notification id, guide flags, first-launch flag and config values
 * in place.
 */
package com.selranex.donailand.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    /**
     * Not final because setPreferences can swap it, and every accessor reads whatever store this
     * field holds at call time.
     */
    private SharedPreferences preferences;
    /**
     * Each constant is the literal key written to the file, so changing one makes values already
     * saved on installed devices unreachable under the new key.
     */
    private final String IS_USER_LOGGED_IN = "is_user_logged_in";
    private final String TOKEN = "token";
    private final String USER_ID = "user_id";
    private final String USER_FIRST_NAME = "first_name";
    private final String USER_LAST_NAME = "last_name";
    private final String MOBILE = "mobile";
    private final String EMAIL = "email";
    private final String BIRTHDATE = "birthdate";
    private final String GENDER = "gender";
    private final String LOCATION = "location";
    private final String FIRST_LAUNCH = "first_lunch";
    private final String NOTIFICATION_ID = "notification_id";
    private final String ASKED_TO_ENABLE_GPS = "enable_gps";

    private final String HOME_ACTIVITY_GUIDE = "home_activity_guide";
    private final String ADVERTISEMENT_ACTIVITY_GUIDE = "advertisement_guide";
    private final String PROFILE_GUIDE = "profile_guide";
    private final String MY_ADVERTISEMENT_GUIDE = "my_advertisement_guide";
    private final String CHOOSE_LOCATION_GUIDE = "choose_location_guide";

    private Context context;

    public static final String PREF_NAME = "Donailand";

    private final String CONFIG_POINTS = "config_points";
    private final String CONFIG_AD_IMAGES_LIMIT = "ad_images_limit";
    private final String CONFIG_BOOKMARK_LIMIT = "bookmark_limi";

    /**
     * MODE_PRIVATE keeps the file readable only by this app, and every instance built with the
     * same name works on the same stored values.
     */
    public SharedPref(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isUserLoggedIn() {
        return preferences.getBoolean(IS_USER_LOGGED_IN, false);
    }

    /**
     * Only the flag is written here; the token and profile fields must be stored through their own
     * setters.
     */
    public void setUserLoggedIn() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_USER_LOGGED_IN, true);
        editor.apply();
    }

    /**
     * All removals share one editor, so a single apply commits them together. Getters then return
     * their defaults, for example getEmail gives "" and isUserLoggedIn gives false.
     */
    public void setUserLoggedOut() {
        preferences.edit().
                remove(IS_USER_LOGGED_IN).
                remove(TOKEN).
                remove(USER_FIRST_NAME).
                remove(USER_LAST_NAME).
                remove(MOBILE).
                remove(EMAIL).
                remove(BIRTHDATE).
                remove(GENDER).
                remove(LOCATION).
                apply();
    }

    /**
     * Returns an empty string rather than null when no token is stored, so callers should test for
     * emptiness.
     */
    public String getToken() {
        return preferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TOKEN, token);
        editor.apply();
    }

    public void setUserId(int userId) {
        preferences.edit().
                putInt(USER_ID, userId).
                apply();
    }

    /**
     * Returns 0 when unset; the id is not cleared on logout, so it keeps the last saved value.
     */
    public int getUserId() {
        return preferences.getInt(USER_ID, 0);
    }

    public String getFirstName() {
        return preferences.getString(USER_FIRST_NAME, "");
    }

    public String getLastName() {
        return preferences.getString(USER_LAST_NAME, "");
    }

    public void setFullName(String firstName, String lastName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_FIRST_NAME, firstName);
        editor.putString(USER_LAST_NAME, lastName);
        editor.apply();
    }

    /**
     * The number is kept as a long with 0 as the default, so a missing number reads as 0 rather
     * than null.
     */
    public long getMobile() {
        return preferences.getLong(MOBILE, 0);
    }

    public void setMobile(long mobile) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(MOBILE, mobile);
        editor.apply();
    }

    public String getEmail() {
        return preferences.getString(EMAIL, "");
    }

    public void setEmail(String email) {
        SharedPreferences.Editor editor = preferences.edit();
        // Null or empty input deletes the key instead of storing "", so setEmail("") followed by
        // getEmail() still yields "" through the getter's default.
        if (email == null || email.length() <= 0)
            editor.remove(EMAIL);
        else
            editor.putString(EMAIL, email);
        editor.apply();
    }

    public String getBirthdate() {
        return preferences.getString(BIRTHDATE, "");
    }

    public void setBirthdate(String birthdate) {
        SharedPreferences.Editor editor = preferences.edit();
        // Same remove-on-empty rule as the email setter.
        if (birthdate == null || birthdate.length() <= 0)
            editor.remove(BIRTHDATE);
        else
            editor.putString(BIRTHDATE, birthdate);
        editor.apply();
    }

    public String getGender() {
        return preferences.getString(GENDER, "");
    }

    public void setGender(String gender) {
        SharedPreferences.Editor editor = preferences.edit();
        if (gender == null || gender.length() <= 0)
            editor.remove(GENDER);
        else
            editor.putString(GENDER, gender);
        editor.apply();
    }

    public String getLocation() {
        return preferences.getString(LOCATION, "");
    }

    public void setLocation(String location) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null location is removed rather than stored, which avoids putting a null string into
        // the file.
        if (location == null || location.length() <= 0)
            editor.remove(LOCATION);
        else
            editor.putString(LOCATION, location);
        editor.apply();
    }

    public boolean isEnableGpsIsAsked() {
        return preferences.getBoolean(ASKED_TO_ENABLE_GPS, false);
    }

    public void setEnableGpsIsAsked() {
        preferences.edit().
                putBoolean(ASKED_TO_ENABLE_GPS, true).
                apply();
    }

    /**
     * Defaults to true, so a fresh install reports a first launch until firstLaunchDone stores
     * false.
     */
    public boolean isFirstLaunch() {
        return preferences.getBoolean(FIRST_LAUNCH, true);
    }

    public void firstLaunchDone() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(FIRST_LAUNCH, false);
        editor.apply();
    }

    /**
     * Yields 0 until setNotificationId has stored a value.
     */
    public int getLastNotificationId() {
        return preferences.getInt(NOTIFICATION_ID, 0);
    }

    public void setNotificationId(int notificationId) {
        preferences.edit().
                putInt(NOTIFICATION_ID, notificationId).
                apply();
    }

    /**
     * Each guide flag defaults to false and is only ever set to true here, so once shown a guide
     * stays marked until the app data is cleared.
     */
    public boolean isHomeActivityGuideShown() {
        return preferences.getBoolean(HOME_ACTIVITY_GUIDE, false);
    }

    public void setHomeActivityGuideShowed() {
        preferences.edit().
                putBoolean(HOME_ACTIVITY_GUIDE, true).
                apply();
    }

    public boolean isAdvertisementActivityGuideShown() {
        return preferences.getBoolean(ADVERTISEMENT_ACTIVITY_GUIDE, false);
    }

    public void setAdvertisementActivityGuideShowed() {
        preferences.edit().
                putBoolean(ADVERTISEMENT_ACTIVITY_GUIDE, true).
                apply();
    }

    public boolean isProfileGuideShown() {
        return preferences.getBoolean(PROFILE_GUIDE, false);
    }

    public void setProfileGuideShowed() {
        preferences.edit().
                putBoolean(PROFILE_GUIDE, true).
                apply();
    }

    public boolean isMyAdvertisementGuideShown() {
        return preferences.getBoolean(MY_ADVERTISEMENT_GUIDE, false);
    }

    public void setMyAdvertisementGuideShowed() {
        preferences.edit().
                putBoolean(MY_ADVERTISEMENT_GUIDE, true).
                apply();
    }

    public boolean isChooseLocationGuideShown() {
        return preferences.getBoolean(CHOOSE_LOCATION_GUIDE, false);
    }

    public void setChooseLocationGuideShowed() {
        preferences.edit().
                putBoolean(CHOOSE_LOCATION_GUIDE, true).
                apply();
    }

    /**
     * Reads 0 until a value has been stored.
     */
    public int getConfigPoints() {
        return preferences.getInt(CONFIG_POINTS, 0);
    }

    public void setConfigPoints(int configPoints) {
        preferences.edit().
                putInt(CONFIG_POINTS, configPoints).
                apply();
    }

    /**
     * Falls back to 5 images when no limit has been saved yet.
     */
    public int getAdImagesLimit() {
        return preferences.getInt(CONFIG_AD_IMAGES_LIMIT, 5);
    }

    public void setAdImagesLimit(int adImagesLimit) {
        preferences.edit().
                putInt(CONFIG_AD_IMAGES_LIMIT, adImagesLimit)
                .apply();
    }

    /**
     * Falls back to 10 bookmarks when no limit has been saved yet.
     */
    public int getBookmarkLimit() {
        return preferences.getInt(CONFIG_BOOKMARK_LIMIT, 10);
    }

    public void setBookmarkLimit(int bookmarkLimit) {
        preferences.edit().
                putInt(CONFIG_BOOKMARK_LIMIT, bookmarkLimit)
                .apply();
    }

    /**
     * Exposes the raw store, so writes made through it bypass the null and empty handling of the
     * setters above.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Replaces the backing store for this instance only, and all later reads and writes go to the
     * new one.
     */
    public void setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
