/*
 * Tests the new ad wizard against the local backend, step by step: details and discount, photos,
 * city, area and map point, then contact fields, then a last step that posts the ad and uploads
 * its images. Helpers fill the steps (stepOne, addPhoto, stepThree) and act through type, click
 * and next on the wizard field, so each test must build the wizard before calling them. The
 * activities the wizard starts for a result (camera, gallery, cropper and location picker) are
 * built by hand from the intent it started. Their result is then fed back with receiveResult under
 * the request code that intent was started with. Messages are checked by waiting until a shown
 * TextView carries the text, since most of them appear only after the looper runs.
 */
package com.selranex.donailand.NewAdvertisement;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.CameraActivity.CameraActivity;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Activities.LocationPicker.ActivityLocationPicker;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement;
import com.selranex.donailand.ViewPresenter.Fragments.Login.FragmentLogin;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewAdvertisementTest extends JobSupport {

    /**
     * The wizard under test; each test assigns it before using any helper that touches it.
     */
    private ActivityNewAdvertisement wizard;

    /**
     * Granting storage and camera up front lets the photo flow run without a permission prompt;
     * the storage test denies storage again on its own.
     */
    @Before
    public void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void postsAnAdThroughTheWizard() throws Exception {
        login(SEED_MOBILE);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        click(home, R.id.new_ad_btn);
        // appActivityStarted skips intents without a component, such as permission requests, and
        // keeps the last explicit one.
        Intent start = appActivityStarted(home);
        assertEquals(ActivityNewAdvertisement.class.getName(), start.getComponent().getClassName());
        wizard = Robolectric.buildActivity(ActivityNewAdvertisement.class, start).setup().get();

        // One camera photo and one gallery photo, so the posted ad must end with 2 images.
        stepOne();
        addPhoto(true);
        addPhoto(false);
        next();
        // The picker's result is kept to compare the stored coordinates with it.
        Intent point = stepThree();
        type(R.id.phone_ed, "09121234567");
        type(R.id.telegram_ed, "coats");
        next();
        // Waits until the last step shows its fixed text once posting has run; the next click
        // after that finishes the wizard.
        waitFor(() -> shows("\u0628\u0633\u062a\u0646"));
        next();
        assertTrue(wizard.isFinishing());

        Advertisement ad = myLastAd();
        assertEquals("Winter coats", ad.getTitle());
        assertEquals(2, ad.getImages().size());
        // The backend stores coordinates as strings, so the expected value is String.valueOf of
        // the picker's double, e.g. 35.7 becomes "35.7".
        assertEquals(String.valueOf(point.getDoubleExtra("latitude", 0)), ad.getLat());
        assertEquals(String.valueOf(point.getDoubleExtra("longitude", 0)), ad.getLong());
        // The public ad list returns the new ad at index 0.
        assertEquals(ad.getId(), component().getAdvertisementService().getAdvertisements(Collections.emptyMap())
                .blockingGet().getData().get(0).getId());
    }

    @Test
    public void newAdButtonLeadsToLoginWhenLoggedOut() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        click(home, R.id.new_ad_btn);
        // Logged out, the button starts none of the app's own activities and shows the login
        // fragment instead.
        assertNull(appActivityStarted(home));
        assertTrue(home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentLogin && f.isVisible()));
    }

    @Test
    public void stepOneRefusesMissingOrMalformedValues() {
        wizard = Robolectric.buildActivity(ActivityNewAdvertisement.class).setup().get();
        // With every field empty, the wizard stays on step one and shows the fill-all message.
        next();
        waitFor(() -> shows(app().getString(R.string.fill_all_required)));

        // A date a year back is refused with a toast, and the date field stays empty; a year ahead
        // is then accepted.
        pickDate(-1);
        assertEquals(app().getString(R.string.expire_date_must_be_bigger_than_today), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) wizard.findViewById(R.id.discount_expire_date_tv)).getText().toString());
        pickDate(1);

        type(R.id.title_ed, "Winter coats");
        type(R.id.price_ed, "100000");
        // A discount equal to the price (100000 each) is refused with this message.
        type(R.id.discount_ed, "100000");
        click(wizard, R.id.category_btn);
        pick(1);
        type(R.id.description_ed, "Warm wool coats.");
        next();
        waitFor(() -> shows(app().getString(R.string.discount_must_be_bigger_than_price)));

        type(R.id.discount_ed, "20000");
        // Clearing the expiry date leaves step one incomplete again, so the wizard stays on it and
        // the photo step's button never appears.
        click(wizard, R.id.clear_discount_expire_date_btn);
        next();
        waitFor(() -> shows(app().getString(R.string.fill_all_required)));
        assertNull(wizard.findViewById(R.id.add_photo_btn));
    }

    @Test
    public void laterStepsRefuseMissingOrMalformedValues() throws Exception {
        wizard = Robolectric.buildActivity(ActivityNewAdvertisement.class).setup().get();
        stepOne();
        next();
        // Going on with no photo is refused.
        waitFor(() -> shows(app().getString(R.string.adding_image_is_necessary)));
        // With the image limit set to 1, one photo fills it. A further tap on add shows the limit
        // message formatted with 1 and starts no activity for a result.
        component().getSharePref().setAdImagesLimit(1);
        addPhoto(false);
        click(wizard, R.id.add_photo_btn);
        waitFor(() -> shows(String.format(app().getString(R.string.max_ad_images_limit), 1)));
        assertNull(shadowOf(wizard).getNextStartedActivityForResult());
        next();

        // Asking for an area before a city is refused with a toast.
        click(wizard, R.id.location_area_btn);
        assertEquals(app().getString(R.string.please_choose_city), ShadowToast.getTextOfLatestToast());
        next();
        waitFor(() -> shows(app().getString(R.string.choose_location_on_map)));
        click(wizard, R.id.choose_location_btn);
        choosePoint();
        // A map point alone does not complete the location step; the city, area and address are
        // still missing.
        next();
        waitFor(() -> shows(app().getString(R.string.fill_all_required)));
        stepThree();

        // Ten digits are refused as a wrong value, an empty phone as missing. With a valid
        // 11-digit phone, a malformed link is refused, and the wizard stays on the contact step.
        type(R.id.phone_ed, "0912123456");
        next();
        waitFor(() -> shows(app().getString(R.string.wrong_value)));
        type(R.id.phone_ed, "");
        next();
        waitFor(() -> shows(app().getString(R.string.fill_all_required)));
        type(R.id.phone_ed, "09121234567");
        type(R.id.link_ed, "not a link");
        next();
        waitFor(() -> shows(app().getString(R.string.wrong_value)));
        assertNotNull(wizard.findViewById(R.id.phone_ed));
    }

    @Test
    public void aFailedImageUploadIsRetriedAlone() throws Exception {
        login(SEED_MOBILE);
        wizard = Robolectric.buildActivity(ActivityNewAdvertisement.class).setup().get();
        stepOne();
        // The cropped file of the first photo, renamed away just before posting so that only its
        // upload fails.
        File photo = new File(addPhoto(false).getPath());
        addPhoto(false);
        File away = new File(photo.getPath() + ".away");
        next();
        stepThree();
        type(R.id.phone_ed, "09121234567");
        assertTrue(photo.renameTo(away));
        next();
        waitFor(() -> shows("\u0628\u0633\u062a\u0646"));
        // The ad is posted with only the second image.
        assertEquals(1, myLastAd().getImages().size());

        // With the file back in place, retrying image 0 uploads it alone. The sign is shown again
        // when the retry ends, and settle runs before the count is read back as 2.
        assertTrue(away.renameTo(photo));
        View retry = retryOfImage(0);
        retry.performClick();
        waitFor(retry::isShown);
        settle();
        assertEquals(2, myLastAd().getImages().size());
    }

    @Test
    public void anImageRetriedAfterTheDataFailedPostsTheAdFirst() throws Exception {
        upToTheLastStep();
        // The next post of the ad data fails with 500, so the image waits with its retry sign
        // shown.
        failNext("api/advertisements", 500, "");
        next();
        View retry = retryOfImage(0);
        waitFor(retry::isShown);

        retry.performClick();
        waitFor(() -> retry.isShown() && wizard.findViewById(R.id.success_msg).isShown());
        assertEquals("Winter coats", myLastAd().getTitle());
        assertEquals(1, myLastAd().getImages().size());
        // Retrying the image posts the ad first. No image upload may be sent to a path with the id
        // 0, as it would be while the ad has no id.
        assertTrue(backend.requests().stream().noneMatch(r -> r.startsWith("POST /api/advertisements/0/")));
    }

    @Test
    public void storageAllowedAtTheLastStepStartsTheUpload() throws Exception {
        upToTheLastStep();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With storage denied, the last next asks for both storage permissions instead of posting.
        shadowOf(app()).denyPermissions(storage);
        next();
        ShadowActivity.PermissionsRequest asked = shadowOf(wizard).getLastRequestedPermission();
        assertEquals(asList(storage), asList(asked.requestedPermissions));

        shadowOf(app()).grantPermissions(storage);
        // Delivering the grant to the activity resumes the upload, which ends with the one photo
        // stored.
        wizard.onRequestPermissionsResult(asked.requestCode, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shows("\u0628\u0633\u062a\u0646"));
        assertEquals(1, myLastAd().getImages().size());
    }

    @Test
    public void pickerMyLocationButtonPromptsForGpsWhenItIsOff() {
        ActivityLocationPicker picker = Robolectric.buildActivity(ActivityLocationPicker.class).setup().get();
        // Running the looper once lets the map finish setting up before its private mMap field is
        // read by reflection.
        waitFor(() -> true);
        assertPromptsForGps(picker, ReflectionHelpers.getField(picker, "mMap"));
    }

    /** Logs in and fills the steps before the last, with one photo. */
    private void upToTheLastStep() throws Exception {
        // Posting needs a session, so the tests that reach the last step log in first.
        login(SEED_MOBILE);
        wizard = Robolectric.buildActivity(ActivityNewAdvertisement.class).setup().get();
        stepOne();
        addPhoto(false);
        next();
        stepThree();
        type(R.id.phone_ed, "09121234567");
    }

    /** Fills step 1 with valid values, a discount ending a year from now, and goes on. */
    private void stepOne() {
        type(R.id.title_ed, "Winter coats");
        // A discount below the price, unlike the equal values that step one refuses.
        type(R.id.price_ed, "900000");
        type(R.id.discount_ed, "150000");
        pickDate(1);
        click(wizard, R.id.category_btn);
        // The second category of the list the backend serves.
        pick(1);
        type(R.id.description_ed, "Warm wool coats in every size.");
        next();
    }

    /**
     * Picks a city, its area, an address and a map point, whose static map is asked for over https,
     * and goes on; returns the picker's result.
     */
    private Intent stepThree() {
        click(wizard, R.id.city_btn);
        // The area list is loaded only after a city is picked, so the city comes first.
        pick(0);
        click(wizard, R.id.location_area_btn);
        pick(1);
        type(R.id.address_ed, "Vanak square");
        click(wizard, R.id.choose_location_btn);
        Intent point = choosePoint();
        assertTrue(wizard.findViewById(R.id.map_marker).isShown());
        // imagesAsked records the image addresses requested, so this proves the marker preview was
        // asked for.
        assertTrue(imagesAsked.stream().anyMatch(u -> u.startsWith("https://maps.google.com/maps/api/staticmap")));
        next();
        return point;
    }

    /** The retry sign on the image at this position of the last step. */
    private View retryOfImage(int position) {
        // The result sign in the image list row at this position.
        return row(wizard.findViewById(R.id.image_recycler_view), position).findViewById(R.id.upload_result);
    }

    private Advertisement myLastAd() {
        // The last ad of the user's list is taken as the newest. It is fetched again by id to read
        // its stored images and coordinates.
        List<Advertisement> mine = component().getUserService().getAdvertisements(Collections.emptyMap()).blockingGet();
        return component().getAdvertisementService().getAdvertisement(mine.get(mine.size() - 1).getId(),
                Collections.emptyMap()).blockingGet();
    }

    private void type(int id, String text) {
        ((EditText) wizard.findViewById(id)).setText(text);
    }

    private void next() {
        click(wizard, R.id.next_btn);
    }

    /** Clicks the view and lets the main looper run (ButterKnife drops a click until it has). */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private boolean shows(String text) {
        // Only shown TextViews whose text equals this exactly count.
        return find(wizard.getWindow().getDecorView(), TextView.class, text) != null;
    }

    /** Turns the Persian date picker's year from this year by the given years and confirms. */
    private void pickDate(int years) {
        click(wizard, R.id.discount_expire_date_tv);
        // The first shown NumberPicker in the dialog is taken as the year; a negative years value
        // moves it back, e.g. -1 gives last year.
        DatePickerDialog picker = (DatePickerDialog) wizard.getFragmentManager().findFragmentByTag("Datepickerdialog");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        NumberPicker year = find(dialog.getWindow().getDecorView(), NumberPicker.class, null);
        year.setValue(year.getValue() + years);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Waits for the list dialog the app loads from the backend and taps its row at index. */
    private void pick(int index) {
        View root = wizard.getWindow().getDecorView();
        waitFor(() -> find(root, ListView.class, null) != null);
        ListView list = find(root, ListView.class, null);
        // Header rows are skipped, so index counts only data rows; with one header, index 1 clicks
        // position 2.
        int position = list.getHeaderViewsCount() + index;
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        // Waiting for the list to close makes sure the choice was taken before the next step.
        waitFor(() -> find(root, ListView.class, null) == null);
    }

    /** Adds a photo by the camera or the gallery, cropped square; returns the cropped file's Uri. */
    private Uri addPhoto(boolean camera) throws Exception {
        ShadowActivity shadow = shadowOf(wizard);
        click(wizard, R.id.add_photo_btn);
        // The camera opens under request code 7 and the gallery under 3; request throws away any
        // earlier starts under other codes.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), camera ? R.id.camera_btn : R.id.gallery_btn);
        Intent request = request(camera ? 7 : 3);
        if (camera) {
            Activity shot = Robolectric.buildActivity(CameraActivity.class, request).setup().get();
            click(shot, R.id.capture_btn);
            waitFor(shot::isFinishing);
            // Only the camera screen's result code goes back, with no data.
            shadow.receiveResult(request, shadowOf(shot).getResultCode(), null);
        } else {
            // The gallery answer is a 300 by 200 JPEG written to the cache, returned as its file
            // Uri.
            File file = new File(wizard.getCacheDir(), "picked.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        // The wizard starts the cropper after either source. Its first shown Button is clicked,
        // and its result goes back to the wizard; the returned Uri is the cropped file.
        Intent cropRequest = request(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        find(crop.getWindow().getDecorView(), Button.class, null).performClick();
        shadow.receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor(() -> true);
        return shadowOf(crop).getResultIntent().getData();
    }

    /** Drags the location picker's map away from its start and confirms; returns the picker's result. */
    private Intent choosePoint() {
        Intent request = request(5);
        ActivityLocationPicker picker = Robolectric.buildActivity(ActivityLocationPicker.class, request).setup().get();
        waitFor(() -> true);
        View map = picker.findViewById(R.id.map);
        // DOWN at x 100, then MOVE and UP at x 250 on the same y, a 150 pixel drag to the side. It
        // must shift the longitude more than 0.01 from the start.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 100 : 250, 100, 0));
        click(picker, R.id.confirm_btn);
        Intent result = shadowOf(picker).getResultIntent();
        assertNotEquals(ActivityLocationPicker.INIT_LNG, result.getDoubleExtra("longitude", 0), 0.01);
        shadowOf(wizard).receiveResult(request, shadowOf(picker).getResultCode(), result);
        waitFor(() -> true);
        return result;
    }

    /** The last activity of the app's own that the given one started (it also asks for permissions). */
    private static Intent appActivityStarted(Activity activity) {
        Intent intent, own = null;
        // Intents without a component, such as permission requests, are skipped; the last explicit
        // one wins.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null)
            if (intent.getComponent() != null)
                own = intent;
        return own;
    }

    /** The intent the wizard last started for a result under the given request code. */
    private Intent request(int code) {
        // Starts under other request codes are consumed and lost. If the queue runs out, started
        // is null and the loop throws a NullPointerException.
        ShadowActivity.IntentForResult started;
        do
            started = shadowOf(wizard).getNextStartedActivityForResult();
        while (started.requestCode != code);
        return started.intent;
    }

    /** The first shown view of the type (with the text, when one is given) under view. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // The view itself is checked before its children, depth first, so the topmost match in
        // tree order wins. When text is given, type must be a TextView kind or the cast fails.
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.contentEquals(((TextView) view).getText())))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
