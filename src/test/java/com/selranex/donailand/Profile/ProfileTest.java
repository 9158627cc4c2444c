/*
 * Drives the home screen's profile tab under Robolectric through login with a texted code,
 * first-time name registration, viewing and editing profile fields, birthdate picking, logout, a
 * refused session and the web pages the tab opens. Each test starts the home activity and taps the
 * profile button. It then waits on a condition: the fragment shown, view text, a snackbar or the
 * latest toast, because these appear only after later work and can't be read right away. The
 * private helpers at the end bundle the repeated steps: entering a mobile number with the terms
 * box set, saving an edit and waiting out its snackbar, setting the date picker, and checking a
 * page's URL and that it answers 200. Results are checked on screen and also through the
 * component's shared preferences, message DAO and user service.
 */
package com.selranex.donailand.Profile;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Models.Message;
import com.selranex.donailand.Models.User;
import com.selranex.donailand.R;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.FragmentActivation;
import com.selranex.donailand.ViewPresenter.Fragments.Login.FragmentLogin;
import com.selranex.donailand.ViewPresenter.Fragments.Profile.FragmentProfile;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.FragmentRegisterUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends JobSupport {

    /**
     * The snackbar text expected after a successful profile edit or birthdate change. The tests
     * match it exactly, so it must equal the message the backend returns for a profile update.
     */
    private static final String SAVED = "Your profile is updated.";

    @Test
    public void profileTabLogsInWithTheTextedCode() {
        ActivityHome home = openProfileTab();
        // The number keeps its leading zero here; the app must strip it, as the stored value
        // checked below shows.
        sendMobile(home, "09121234567", true);
        waitFor(() -> shown(home) instanceof FragmentActivation);
        SharedPref pref = component().getSharePref();
        assertEquals(9121234567L, pref.getMobile()); // the last ten digits

        // Reads the code the backend issued for this ten-digit number, so the test enters the real
        // code rather than a fixed one.
        type(home, R.id.activation_code_et, backend.verificationCode("9121234567"));
        click(home, R.id.activate_btn);
        waitFor(() -> shown(home) instanceof FragmentProfile);
        // Logged-in state together with a non-empty token shows that the code was accepted and a
        // session was saved.
        assertTrue(pref.isUserLoggedIn());
        assertFalse(pref.getToken().isEmpty());
    }

    @Test
    public void aNewUserRegistersTheirName() {
        ActivityHome home = openProfileTab();
        // This number leads to the registration form rather than the profile, as awaited below, so
        // the backend must report that it still needs a name.
        sendMobile(home, "09350000000", true);
        waitFor(() -> shown(home) instanceof FragmentActivation);
        type(home, R.id.activation_code_et, backend.verificationCode("9350000000"));
        click(home, R.id.activate_btn);
        waitFor(() -> shown(home) instanceof FragmentRegisterUserInfo);

        type(home, R.id.first_name_et, "Mina");
        type(home, R.id.last_name_et, "Rahimi");
        click(home, R.id.register_name_btn);
        waitFor(() -> shown(home) instanceof FragmentProfile);
        assertTrue(component().getSharePref().isUserLoggedIn());
        // blockingGet fetches the user again from the backend, so this proves the last name was
        // stored there and not only shown.
        assertEquals("Rahimi", component().getUserService().getMyInfo().blockingGet().getLastName());
    }

    @Test
    public void refusedNumbersAreNotSentAndAWrongCodeIsRefused() {
        ActivityHome home = openProfileTab();
        // The terms box is left unchecked, so the app must refuse with the rules snackbar.
        sendMobile(home, "09121234567", false);
        assertTrue(snackbars(home).contains(home.getString(R.string.please_read_rules)));
        // Nine digits and a trailing letter are both refused with the format snackbar.
        for (String malformed : new String[]{"912123456", "0912123456x"}) {
            sendMobile(home, malformed, true);
            assertTrue(snackbars(home).contains("قالب اطلاعات وارد شده صحیح نیست"));
        }
        // No code exists for the number, which shows none of the refused attempts reached the
        // backend; the login screen also stays up.
        assertNull(backend.verificationCode("9121234567"));
        assertTrue(shown(home) instanceof FragmentLogin);

        sendMobile(home, "09121234567", true);
        waitFor(() -> shown(home) instanceof FragmentActivation);
        // A one-digit code is entered, so the app must show the wrong-code toast and keep the user
        // logged out.
        type(home, R.id.activation_code_et, "1");
        click(home, R.id.activate_btn);
        waitFor(() -> home.getString(R.string.wrong_code).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(component().getSharePref().isUserLoggedIn());
    }

    @Test
    public void profileShowsTheUsersDataPointsAndAdCount() {
        // Logs in the seeded user first, so the tab opens on the profile rather than on login.
        login(SEED_MOBILE);
        ActivityHome home = openProfileTab();
        // Email, points and ad count are awaited together because points and the ad count fill in
        // separately from the profile itself, as the next test shows for points.
        waitFor(() -> text(home, R.id.email_tv).equals("sara@example.com")
                && text(home, R.id.point_tv).equals("120") && text(home, R.id.my_ads_count_tv).equals("6"));
        assertEquals("Sara Ahmadi", text(home, R.id.full_name_tv));
        assertEquals("زن", text(home, R.id.gender_tv));
        assertEquals("1370-05-12", text(home, R.id.birthdate_tv));
        assertEquals("Tehran", text(home, R.id.location_tv));
    }

    @Test
    public void pointsThatFailToLoadStopTheirSpinner() {
        login(SEED_MOBILE);
        // Makes the points request fail with 404, so the check below is on the spinner being
        // hidden even though no value came back.
        failNext("api/user/points", 404, "");
        ActivityHome home = openProfileTab();
        // The email appearing shows that the rest of the profile still loaded despite the failed
        // points call.
        waitFor(() -> text(home, R.id.email_tv).equals("sara@example.com")
                && home.findViewById(R.id.point_pb).getVisibility() == View.GONE);
    }

    @Test
    public void profileEditsAreSavedWithTheBackendsMessage() {
        login(SEED_MOBILE);
        ActivityHome home = openProfileTab();
        // Edits start only once the profile has loaded, so the edit buttons act on current data.
        waitFor(() -> text(home, R.id.email_tv).equals("sara@example.com"));

        // Each edit opens its form with its edit button, types a value and submits. save waits for
        // the snackbar to appear and then vanish, so the next edit's message is not confused with
        // this one.
        click(home, R.id.edit_name_btn);
        type(home, R.id.first_name_et, "Sarah");
        save(home, R.id.submit_edit_name, SAVED);
        click(home, R.id.edit_location_btn);
        type(home, R.id.location_et, "Karaj");
        save(home, R.id.submit_edit_location_btn, SAVED);
        click(home, R.id.edit_email_btn);
        // An address without a domain is refused, and the backend's error message is shown instead
        // of SAVED. The stored email therefore stays as it was, as asserted at the end.
        type(home, R.id.email_et, "sara@");
        save(home, R.id.submit_edit_email_btn, "The email must be a valid email address.");

        click(home, R.id.edit_gender_btn);
        // Takes the first list found in the window and taps its first item after any header views;
        // the assertions below show this is the male choice.
        ListView genders = findAll(home.getWindow().getDecorView(), ListView.class).get(0);
        genders.performItemClick(null, genders.getHeaderViewsCount(), 0);
        // save is not used here, so this only waits for the message to appear.
        waitFor(() -> snackbars(home).contains(SAVED));

        // Reloads the user from the backend to check each stored field, while the screen text
        // checks that the profile view refreshed too.
        User user = component().getUserService().getMyInfo().blockingGet();
        assertEquals("Sarah Ahmadi", text(home, R.id.full_name_tv));
        assertEquals("Sarah", user.getFirstName());
        assertEquals("Karaj", user.getLocation());
        assertEquals("sara@example.com", user.getEmail());
        assertEquals("male", user.getGender());
        assertEquals("مرد", text(home, R.id.gender_tv));
    }

    /** The picker's date goes to the backend as a Jalali yyyy-MM-dd in Latin digits, whatever the locale. */
    @Test
    @Config(qualifiers = "fa")
    public void birthdateIsSentAsAJalaliDateInLatinDigits() {
        login(SEED_MOBILE);
        ActivityHome home = openProfileTab();
        waitFor(() -> shown(home) instanceof FragmentProfile);

        // Year 1420 lies after today, so the app shows its must-be-before-today toast instead of
        // saving.
        pickBirthdate(home, 1420, 1, 1);
        waitFor(() -> home.getString(R.string.birthdate_must_be_smaller_than_today)
                .equals(ShadowToast.getTextOfLatestToast()));
        // Month 5 and day 9 come out zero-padded both in the shown date and in the stored one.
        pickBirthdate(home, 1370, 5, 9);
        waitFor(() -> snackbars(home).contains(SAVED));
        // Under the fa qualifier the profile shows the date in the locale's own digits, while the
        // stored value read next is in Latin digits.
        assertEquals("۱۳۷۰-۰۵-۰۹", text(home, R.id.birthdate_tv));
        assertEquals("1370-05-09", component().getUserService().getMyInfo().blockingGet().getBirthdateJalali());
    }

    @Test
    public void logoutAfterConfirmingClearsTheSessionAndTheMessages() {
        // login returns the preferences, which are kept so the session can be checked after
        // logout.
        SharedPref pref = login(SEED_MOBILE);
        // Stores a message so the test can prove that logout empties the message table.
        component().getMessageDao().insert(new Message("Hello", "A message", System.currentTimeMillis()));
        ActivityHome home = openProfileTab();
        waitFor(() -> shown(home) instanceof FragmentProfile);

        click(home, R.id.logout_layout);
        // The logout tap only opens a confirmation dialog; clicking its OK button is what logs
        // out.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> shown(home) instanceof FragmentLogin);
        assertFalse(pref.isUserLoggedIn());
        // The token is reset to an empty string, and this checks exactly that value.
        assertEquals("", pref.getToken());
        assertTrue(component().getMessageDao().getAll().isEmpty());
    }

    @Test
    public void aRefusedSessionLogsOut() {
        SharedPref pref = login(SEED_MOBILE);
        // Replaces the token with one the backend does not know, so the profile's requests are
        // refused and the app must drop the session and show login.
        pref.setToken("expired");
        ActivityHome home = openProfileTab();
        waitFor(() -> shown(home) instanceof FragmentLogin);
        assertFalse(pref.isUserLoggedIn());
    }

    @Test
    public void rulesSupportAndTermsOpenFromTheBackend() throws IOException {
        ActivityHome home = openProfileTab();
        // Without a session the tab shows the login screen, whose terms link opens the rules page.
        waitFor(() -> shown(home) instanceof FragmentLogin);
        click(home, R.id.goto_terms_and_conditions_btn);
        assertServed(home, "pages/rules");

        // Logs in mid-test and taps the profile button again, so the tab reloads as the profile.
        login(SEED_MOBILE);
        click(home, R.id.profile_btn);
        waitFor(() -> shown(home) instanceof FragmentProfile);
        click(home, R.id.support_btn);
        WebView support = assertServed(home, "pages/support");
        // Feeds the page's client a mailto link as if it were tapped; the app must pass it to
        // another activity instead of loading it in the web view.
        shadowOf(support).getWebViewClient().shouldOverrideUrlLoading(support, "mailto:support@example.com");
        assertEquals("mailto:support@example.com", shadowOf(home).getNextStartedActivity().getDataString());

        // Back leaves the web page and returns to the profile before the next page is opened.
        home.onBackPressed();
        waitFor(() -> shown(home) instanceof FragmentProfile);
        click(home, R.id.guide_layout);
        assertServed(home, "pages/terms");
    }

    /**
     * Every test starts here; whether login or the profile appears depends on whether a session is
     * already saved.
     */
    private static ActivityHome openProfileTab() {
        ActivityHome home = startHome();
        click(home, R.id.profile_btn);
        return home;
    }

    /**
     * Waits for the login form first, because before it is shown findViewById would find none of
     * these fields.
     */
    private static void sendMobile(ActivityHome home, String mobile, boolean termsAccepted) {
        waitFor(() -> shown(home) instanceof FragmentLogin);
        type(home, R.id.l_mobile_et, mobile);
        ((CheckBox) home.findViewById(R.id.terms_and_conditions_cb)).setChecked(termsAccepted);
        click(home, R.id.login_btn);
    }

    /** Submits an edit and waits for its message, then for the snackbar to go. */
    private static void save(ActivityHome home, int submitButton, String message) {
        click(home, submitButton);
        waitFor(() -> snackbars(home).contains(message));
        // Advances the main looper's clock five seconds so the snackbar's display time runs out;
        // without this the wait below would not see it leave.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> !snackbars(home).contains(message));
    }

    private static void pickBirthdate(ActivityHome home, int year, int month, int day) {
        click(home, R.id.edit_birthdate_btn);
        AlertDialog picker = dialog(AlertDialog.class);
        // The pickers are taken in layout order as year, month and day, so reordering them in the
        // dialog breaks this helper.
        List<NumberPicker> fields = findAll(picker.getWindow().getDecorView(), NumberPicker.class);
        fields.get(0).setValue(year);
        fields.get(1).setValue(month);
        fields.get(2).setValue(day);
        // The positive button submits the chosen date, as a user confirming the dialog would.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Waits for the web page screen to load a page, checks it is the backend's and that the backend serves it. */
    private static WebView assertServed(ActivityHome home, String page) throws IOException {
        // Waits until the web view exists and has loaded a URL, since the page screen appears only
        // after the click returns.
        waitFor(() -> home.findViewById(R.id.webview) != null
                && shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        WebView webView = home.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The URL must be the app's base URL plus the page path, which shows the page is loaded
        // from the configured backend.
        assertEquals(home.getString(R.string.base_url) + page, url);
        // A separate HTTP request checks that the backend really answers 200 for this page.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
        }
        return webView;
    }

    /**
     * setText fills the field directly, in place of typing into it.
     */
    private static void type(ActivityHome home, int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }
}
