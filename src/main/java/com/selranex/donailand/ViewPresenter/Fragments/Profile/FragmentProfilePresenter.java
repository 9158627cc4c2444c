/*
 * Runs the profile screen. On start it fills the view from values cached in SharedPref, then asks
 * UserService for the points, the advertisement count and the user's info. Each edit (name,
 * birthdate, gender, location, email) goes through the same update call. Every request runs on the
 * io scheduler, delivers on the Android main thread and is registered through addDisposable. A
 * successful info fetch or update writes SharedPref first and then calls refreshUserInfo, so
 * profile fields are redrawn from the cache rather than from the response. A 401 on the points
 * request or on an update ends in performLogout.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Profile;

import android.content.Context;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Models.PointsResponse;
import com.selranex.donailand.Models.User;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FragmentProfilePresenter extends BasePresenter {

    private static final String arabic = "۰۱۲۳۴۵۶۷۸۹";
    /**
     * The view receives every UI update. It is also the source of the edited email, name and
     * location text.
     */
    private FragmentProfileInterface view;
    private SharedPref sharedPref;
    private UserService userService;
    private MessageDao messageDao;

    /**
     * Dagger builds this through FragmentProfilePresenter_Factory. The context and composite
     * disposable go to BasePresenter.
     */
    @Inject
    public FragmentProfilePresenter(@ActivityContext Context context
            , CompositeDisposable compositeDisposable
            , FragmentProfileInterface view
            , SharedPref sharedPref
            , UserService userService
            , MessageDao messageDao) {

        super(context, compositeDisposable);
        this.view = view;
        this.sharedPref = sharedPref;
        this.userService = userService;
        this.messageDao = messageDao;
    }

    /**
     * Converts Arabic-Indic digits (U+0660–U+0669) and Extended Arabic-Indic digits
     * (U+06F0–U+06F9) to ASCII '0'–'9' one char at a time. Other chars pass through unchanged, so
     * the output has the same length as the input.
     */
    private static String arabicToDecimal(String input) {
        char[] output = new char[input.length()];

        for (int i = 0; i < input.length(); i++) {
            int unicode = input.charAt(i);
            if (unicode >= 1632 && unicode <= 1641) { // arabic
                // 1632 - 1584 = 48, so U+0660 becomes '0' and 1641 becomes 57, which is '9'.
                output[i] = (char) (unicode - 1584);
            } else if (unicode >= 1776 && unicode <= 1785) { // persian/urdu
                // 1776 - 1728 = 48, so for example 1780 becomes 52, which is '4'.
                output[i] = (char) (unicode - 1728);
            } else { // other
                output[i] = (char) unicode;
            }
        }

        return new String(output);
    }

    /**
     * Only onSuccess is overridden, so a failure is left entirely to the base observer's handling
     * and the count is not touched.
     */
    private void downloadAdvertisementCount() {
        addDisposable(userService.getMyAdvertisementsCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                    @Override
                    public void onSuccess(GeneralResponse count) {
                        view.setMyAdvertisementsCount(count.getCount());
                    }
                })
        );
    }

    /**
     * Fetches the server's copy of the profile. On success it overwrites every cached field and
     * redraws, replacing whatever onStart showed from the cache.
     */
    private void downloadMyInfo() {
        addDisposable(
                userService.getMyInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<User>() {
                            @Override
                            public void onSuccess(User user) {

                                // These writes must come before refreshUserInfo, because that
                                // method reads only from SharedPref. The birthdate is cached in
                                // its Jalali form.
                                sharedPref.setUserId(user.getId());
                                sharedPref.setFullName(user.getFirstName(), user.getLastName());
                                sharedPref.setBirthdate(user.getBirthdateJalali());
                                sharedPref.setGender(user.getGender());
                                sharedPref.setLocation(user.getLocation());
                                sharedPref.setEmail(user.getEmail());

                                refreshUserInfo();
                            }
                        })
        );
    }

    private void downloadPoints() {
        // The flag is cleared again on success and on any failure.
        view.setPointLoading(true);
        addDisposable(userService.getMyPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<PointsResponse>() {

                    // Clears the points spinner and then drops the login and navigates away
                    // through performLogout.
                    @Override
                    public void error_401() {
                        super.error_401();
                        view.setPointLoading(false);
                        performLogout();
                    }

                    // The server could not be reached, so a message is shown in addition to
                    // clearing the spinner.
                    @Override
                    public void error_response_unavailable() {
                        super.error_response_unavailable();
                        view.setPointLoading(false);
                        view.showMessage(getContext().getString(R.string.failed_to_reach_server));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setPointLoading(false);
                    }

                    @Override
                    public void onSuccess(PointsResponse points) {
                        // The points value goes straight to the view and is not cached, unlike the
                        // profile fields.
                        view.setPoint(points.getPoints());
                        view.setPointLoading(false);
                    }
                }));
    }

    /**
     * Shared by all five update methods. The map is the request body with one or two keys, and the
     * caller supplies the observer so each field handles its own loading flag, cache write and
     * error messages.
     */
    private void postUserInfo(Map<String, String> map,
                              DisposableSingleObserverWithErrorHandler disposableSingleObserverWithErrorHandler) {

        addDisposable(userService.update(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableSingleObserverWithErrorHandler));

    }

    /**
     * Makes no network call and redraws the view purely from SharedPref. Callers must store new
     * values there first for them to appear.
     */
    private void refreshUserInfo() {
        view.setFullName(sharedPref.getFirstName(), sharedPref.getLastName());
        view.setBirthdate(sharedPref.getBirthdate());
        view.setGender(sharedPref.getGender());
        view.setLocation(sharedPref.getLocation());
        view.setEmail(sharedPref.getEmail());
    }

    /**
     * Nothing happens until the user confirms. Then the login is cleared, locally stored messages
     * are deleted and the view navigates. performLogout, by contrast, keeps the messages.
     */
    public void onLogout() {
        view.showYesNo(v -> {
            sharedPref.setUserLoggedOut();
            messageDao.deleteMessages();
            view.gotoProfile();
        });
    }

    /**
     * The cached values are shown at once. The three requests then run independently, so their
     * results may arrive in any order.
     */
    @Override
    public void onStart() {
        super.onStart();

        refreshUserInfo();
        downloadPoints();
        downloadAdvertisementCount();
        downloadMyInfo();

        // show guide in first visit
        if (!sharedPref.isProfileGuideShown()) {
            // The flag is stored before showGuide is called, so the guide is offered only on the
            // first start.
            sharedPref.setProfileGuideShowed();
            view.showGuide();
        }
    }

    /**
     * An empty string is rejected with a message before any request is made. Digits are normalised
     * before sending, so input such as "۱۳۷۰/۰۵/۱۲" is posted as "1370/05/12".
     */
    public void onUpdateBirthdate(String birthdate) {

        if (birthdate.length() == 0) {
            view.showMessage(getContext().getString(R.string.date_cant_be_empty));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("birthdate", arabicToDecimal(birthdate));
        view.setBirthdateLoading(true);

        postUserInfo(map, new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
            @Override
            public void error_401() {
                super.error_401();
                performLogout();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showMessage(getContext().getString(R.string.operation_failed));
                view.setBirthdateLoading(false);
            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                // The cache keeps the birthdate exactly as passed in, not the converted form that
                // was sent.
                sharedPref.setBirthdate(birthdate);
                view.showMessage(generalResponse.getMessage());
                view.setBirthdateLoading(false);
                refreshUserInfo();
            }
        });
    }

    /**
     * No local check is made on the email. Validation errors come back from the server as a 400
     * and are shown by error_400.
     */
    public void onUpdateEmail() {

        String email = view.getEmail();

        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        view.setEmailLoading(true);

        postUserInfo(map, new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {

            // Reads the server's error body. If it holds an "errors" object with an "email" array,
            // the array entries are joined with newlines and shown. If "errors" is a plain string,
            // that string is shown. Any other shape shows nothing.
            @Override
            public void error_400(String errorBody) {

                try {
                    JSONObject jsonObject = new JSONObject(errorBody);
                    Object obj;

                    // "errors" is either an object holding an "email" array or a plain message
                    if (jsonObject.has("errors")) {

                        obj = jsonObject.get("errors");

                        if (obj instanceof JSONObject) {
                            if (((JSONObject) obj).has("email")) {
                                JSONArray array = ((JSONObject) obj)
                                        .getJSONArray("email");

                                StringBuilder sb = new StringBuilder();
                                // Adds a newline between entries but not after the last, so
                                // ["a","b"] becomes "a\nb".
                                for (int i = 0; i < array.length(); i++) {
                                    sb.append(array.get(i));
                                    if (i != (array.length() - 1)) {
                                        sb.append("\n");
                                    }
                                }
                                view.showMessage(sb.toString());
                            }
                        } else if (obj instanceof String){
                            view.showMessage((String) obj);
                        }
                    }

                } catch (JSONException e) {
                    // A body that is not valid JSON, or an "email" value that is not an array,
                    // ends here and shows the generic failure text.
                    Timber.d(e);
                    view.showMessage(getContext().getString(R.string.operation_failed));
                }
            }

            @Override
            public void error_401() {
                super.error_401();
                performLogout();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setEmailLoading(false);
            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                // Caches the email read when the request was made, not a fresh read of the view.
                sharedPref.setEmail(email);
                view.showMessage(generalResponse.getMessage());
                view.setEmailLoading(false);
                // Editing is locked again only on success. On failure the field stays editable.
                view.setEnableEditEmail(false);
                refreshUserInfo();
            }
        });
    }

    /**
     * Both names must be non-null and non-empty. A name made only of spaces still passes and is
     * sent.
     */
    public void onUpdateFullName() {

        String firstName = view.getFirstName();
        String lastName = view.getLastName();

        if (firstName == null ||
                firstName.isEmpty() ||
                lastName == null||
                lastName.isEmpty()) {

            view.showMessage(getContext().getString(R.string.first_and_last_name_is_required));
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Both names go in one request, so the server receives them together.
        map.put("first_name", firstName);
        map.put("last_name", lastName);
        view.setNameLoading(true);

        postUserInfo(map, new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
            @Override
            public void error_401() {
                super.error_401();
                performLogout();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showMessage(getContext().getString(R.string.operation_failed));
                view.setNameLoading(false);
            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                sharedPref.setFullName(firstName, lastName);
                view.showMessage(generalResponse.getMessage());
                view.setNameLoading(false);
                view.setEnableEditName(false);
                refreshUserInfo();
            }
        });
    }

    /**
     * The gender value is sent as given, with no local check.
     */
    public void onUpdateGender(String gender) {

        Map<String, String> map = new HashMap<>();
        map.put("gender", gender);
        view.setGenderLoading(true);

        postUserInfo(map, new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {

            @Override
            public void error_401() {
                super.error_401();
                performLogout();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showMessage(getContext().getString(R.string.operation_failed));
                view.setGenderLoading(false);
            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                // The cache uses the value passed to this method, which was captured when the
                // request started.
                sharedPref.setGender(gender);
                view.showMessage(generalResponse.getMessage());
                view.setGenderLoading(false);
                refreshUserInfo();
            }
        });
    }

    /**
     * The location is read from the view once and sent as is. An empty value is not rejected here.
     */
    public void onUpdateLocation() {

        String location = view.getLocation();

        Map<String, String> map = new HashMap<>();
        map.put("location", location);
        view.setLocationLoading(true);

        postUserInfo(map, new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
            @Override
            public void error_401() {
                super.error_401();
                performLogout();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showMessage(getContext().getString(R.string.operation_failed));
                view.setLocationLoading(false);
            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                sharedPref.setLocation(location);
                view.showMessage(generalResponse.getMessage());
                view.setLocationLoading(false);
                // As with email and name, the editor is closed only after the server accepts the
                // change.
                view.setEnableEditLocation(false);
                refreshUserInfo();
            }
        });
    }

    /**
     * Used on 401 responses. It clears the login and navigates, but keeps locally stored messages.
     */
    public void performLogout() {
        sharedPref.setUserLoggedOut();
        view.gotoProfile();
    }
}
