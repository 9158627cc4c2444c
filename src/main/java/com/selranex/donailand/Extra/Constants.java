/*
 * Collects integer request codes and string key constants in one place, with one integer count
 * kept beside them.
 */
package com.selranex.donailand.Extra;

public class Constants {
    /**
     * Codes 1 to 7 are each distinct, so code that matches on them can tell each result or
     * permission reply apart; reusing a value would merge two cases.
     */
    public static final int ACTIVITY_FILTER_RESULT_CODE = 1;
    public static final int ACTIVITY_FILTER_REQUEST_CODE = 2;
    public static final int IMPORT_FROM_GALLERY_REQUEST_CODE = 3;
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 4;
    public static final int CHOOSE_LOCATION_REQUEST_CODE = 5;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 6;
    public static final int IMPORT_FROM_CAMERA_REQUEST_CODE = 7;

    /**
     * Most keys equal their lowercased names, but CLOSEST holds "nearest" and NOTIFICATION_ACTION
     * holds "action", so the text sent or read differs from the constant's name.
     */
    public static final String PRICE = "price";
    public static final String LAT = "lat";
    public static final String LONG = "long";
    public static final String CLOSEST = "nearest";
    public static final String MESSAGE = "message";
    public static final String CATEGORY = "category";
    public static final String PAGE = "page";
    public static final String SEARCH = "search";
    public static final String CITY = "city";
    public static final String LOCATION_AREA = "location_area";
    public static final String ORDER = "order";
    public static final String DIR = "dir";
    public static final String ASC = "asc";
    public static final String DESC = "desc";
    public static final String NOTIFICATION_ACTION = "action";
    public static final String ADVERTISEMENT = "advertisement";
    public static final String ADVERTISEMENT_ID = "advertisement_id";
    public static final String FILTER_OPTIONS = "filter_options";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    /**
     * Unlike the keys above, this is a plain count of 4, not a key.
     */
    public static final int NEW_ADVERTISEMENT_LEVEL_COUNT = 4;
}
