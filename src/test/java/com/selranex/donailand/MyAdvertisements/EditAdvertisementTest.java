/*
 * Tests the edit screen for the advertisement the backend stores under id 1, reached from the
 * first row of the user's ad list. Each test opens it with openEdit and changes the form through
 * its text fields, list dialogs, date picker, location picker and photo flow. It then presses
 * confirm and uses assertStored to compare the backend's copy with the expected values. One test
 * sends a full edit, one checks that only the changed title and images overwrite changes made
 * elsewhere, and one checks that invalid input is refused.
 */
package com.selranex.donailand.MyAdvertisements;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.LocationPicker.ActivityLocationPicker;
import com.selranex.donailand.ViewPresenter.Dialog.DialogPhotoPicker;
import com.selranex.donailand.ViewPresenter.Dialog.DialogYesNo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J22: editing one of the user's ads, opened from its row in My ads. */
@RunWith(RobolectricTestRunner.class)
public class EditAdvertisementTest extends MyAdvertisementsSupport {

    /** The edit screen of the ad in the first row (Tajrish Kebab House), its extra parcelled as Android does. */
    private static ActivityEditAdvertisement openEdit() throws Exception {
        RecyclerView list = openMyAdvertisements(startLoggedIn());
        row(list, 0).findViewById(R.id.edit_btn).performClick();
        // Writing the intent to a Parcel and reading it back sends the advertisement extra through
        // its Parcelable code, so the edit screen gets a rebuilt copy and not the object the list
        // passed.
        Parcel parcel = Parcel.obtain();
        lastStarted().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader the unparcelled extras could not resolve the advertisement
        // class when the screen reads them.
        intent.setExtrasClassLoader(Advertisement.class.getClassLoader());
        return Robolectric.buildActivity(ActivityEditAdvertisement.class, intent).setup().get();
    }

    private static String type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Returns the text, so one call both fills the field and supplies the value the backend is
        // expected to hold.
        return text;
    }

    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> fields = new HashMap<>();
        // Arguments are read as key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2)
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        return fields;
    }

    /** Checks the ad the backend stores against these form fields (it keeps discount_end as discount_end_jalali). */
    private static void assertStored(Map<String, String> fields) {
        // Gson turns the stored advertisement into JSON named by its serialized fields. Only the
        // keys given are compared, each as a string, and the key is used as the failure message.
        JsonObject ad = new Gson().toJsonTree(stored(1)).getAsJsonObject();
        for (Map.Entry<String, String> field : fields.entrySet())
            assertEquals(field.getKey(), field.getValue(), ad.get(field.getKey().equals("discount_end")
                    ? "discount_end_jalali" : field.getKey()).getAsString());
    }

    /** Taps this row of the DialogPlus list that the button opened. */
    private static void choose(Activity activity, int button, int position) {
        click(activity.findViewById(button));
        View root = activity.getWindow().getDecorView();
        waitFor(() -> find(root, ListView.class) != null);
        ListView list = find(root, ListView.class);
        // performItemClick counts header views in its position, so with one header, position 3 is
        // passed as 4 and still taps the fourth item.
        list.performItemClick(null, position + list.getHeaderViewsCount(), 0);
        // Waiting for the list to disappear makes sure this dialog has closed before the next step
        // opens another one.
        waitFor(() -> find(root, ListView.class) == null);
    }

    /** Sets the Persian picker to the 1st of this month, years from now, and answers OK; returns the date. */
    private static String pickDate(Activity activity, int years) {
        click(activity.findViewById(R.id.discount_expire_date));
        // The picker is a framework DialogFragment, so it is found by its tag in the framework
        // fragment manager and not the support one.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getFragmentManager()
                .findFragmentByTag("Datepickerdialog")).getDialog();
        // The first NumberPicker's parent holds the year, month and day pickers as its children 0,
        // 1 and 2.
        ViewGroup pickers = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        NumberPicker year = (NumberPicker) pickers.getChildAt(0);
        year.setValue(year.getValue() + years);
        ((NumberPicker) pickers.getChildAt(2)).setValue(1);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Read back from the pickers after OK. The month is zero-padded to two digits, so month 3
        // is written 03, and the day is always 01.
        return String.format("%d-%02d-01", year.getValue(), ((NumberPicker) pickers.getChildAt(1)).getValue());
    }

    private static void confirm(ActivityEditAdvertisement edit) {
        click(edit.findViewById(R.id.confirm_btn));
    }

    @Test
    public void editSendsTheChangedValuesAndShowsTheBackendsMessage() throws Exception {
        ActivityEditAdvertisement edit = openEdit();
        // The form starts from the ad's stored values, with the price shown grouped by thousands.
        assertEquals("Tajrish Kebab House", text(edit, R.id.title_ed));
        assertEquals("250,000", text(edit, R.id.price_ed));
        assertEquals("1404-12-29", text(edit, R.id.discount_expire_date_tv));
        assertEquals("Restaurants", text(edit, R.id.category_tv));
        assertEquals("Tehran", text(edit, R.id.city_tv));
        assertEquals("Tajrish", text(edit, R.id.location_area_tv));
        assertEquals("tajrishkebab", text(edit, R.id.instagram_ed));

        Map<String, String> edited = new HashMap<>();
        edited.put("title", type(edit, R.id.title_ed, "Jolfa Kebab House"));
        edited.put("price", type(edit, R.id.price_ed, "300000"));
        edited.put("discount", type(edit, R.id.discount_ed, "60000"));
        edited.put("discount_end", pickDate(edit, 1));
        choose(edit, R.id.category_btn, 3);          // Services
        // The fourth row of the category list is expected as category id 4.
        edited.put("category_id", "4");
        choose(edit, R.id.city_btn, 1);              // Isfahan
        choose(edit, R.id.location_area_btn, 1);     // Jolfa
        // The city pick is not compared on its own; only the area chosen after it is checked, as
        // id 4.
        edited.put("location_area_id", "4");
        edited.put("address", type(edit, R.id.address_ed, "Jolfa St., No. 3"));
        edited.put("description", type(edit, R.id.description_ed, "Kebab by the Vank."));
        edited.put("phone", type(edit, R.id.phone_ed, "03136200000"));
        edited.put("link", type(edit, R.id.link_ed, "http://127.0.0.1:8917/pages/rules"));
        edited.put("telegram_link", type(edit, R.id.telegram_ed, "jolfakebab"));
        edited.put("instagram_link", type(edit, R.id.instagram_ed, "jolfa.kebab"));

        // The point: the location picker's map (the Maps stand-in), dragged, then confirmed.
        click(edit.findViewById(R.id.choose_location_btn));
        // The picker is built from the very intent the edit screen started, so its result can be
        // returned against that request.
        Intent pick = lastStarted();
        ActivityLocationPicker picker = Robolectric.buildActivity(ActivityLocationPicker.class, pick).setup().get();
        // Idling runs the picker's pending main-thread work before any touch event reaches the
        // map.
        shadowOf(Looper.getMainLooper()).idle();
        View map = picker.findViewById(R.id.map);
        long now = SystemClock.uptimeMillis();
        // A down, a move and an up at one timestamp drag the map 100 px right and 50 px down
        // before the point is confirmed.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200, 350, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 350, 0));
        click(picker.findViewById(R.id.confirm_btn));
        Intent point = shadowOf(picker).getResultIntent();
        // The picker's result intent goes back to the edit screen as an OK result for the request
        // that opened it.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, point);

        confirm(edit);
        waitFor(edit::isFinishing);
        assertEquals("Advertisement updated.", ShadowToast.getTextOfLatestToast());
        // The expected coordinates come from the picker's own result, falling back to 0 if an
        // extra is missing, and are compared as String.valueOf of each double.
        edited.put("lat", String.valueOf(point.getDoubleExtra("latitude", 0)));
        edited.put("long", String.valueOf(point.getDoubleExtra("longitude", 0)));
        assertStored(edited);
    }

    @Test
    public void onlyTheChangedFieldsAndImagesAreSent() throws Exception {
        ActivityEditAdvertisement edit = openEdit();
        // Meanwhile the ad changes on the backend in everything but its title: the edit may only
        // send what the user changed here, or it would undo those changes.
        Map<String, String> meanwhile = fields("price", "260000", "discount", "40000", "discount_end", "1406-01-15",
                "category_id", "2", "location_area_id", "2", "lat", "35.7000", "long", "51.4000",
                "address", "Vanak Square", "description", "Changed elsewhere.", "phone", "02188000000",
                "link", "http://127.0.0.1:8917/pages/terms", "telegram_link", "elsewhere", "instagram_link", "elsewhere");
        // Updates ad 1 on the backend directly, while the open screen still holds the older
        // values.
        component().getAdvertisementService().update(1, meanwhile).blockingGet();

        // Adding the typed title to the same map makes it the full expected state: the backend's
        // changes plus this one edit.
        meanwhile.put("title", type(edit, R.id.title_ed, "Tajrish Kebab & Grill"));

        // An image removed (the first, id 1), confirmed in a DialogYesNo; the backend's message shows.
        RecyclerView images = edit.findViewById(R.id.image_recycler_view);
        click(images.getChildAt(0).findViewById(R.id.delete_btn));
        // The delete button only asks for confirmation; the image goes once the DialogYesNo is
        // confirmed.
        click(dialog(DialogYesNo.class).findViewById(R.id.ok_btn));
        waitFor(() -> shows(edit.getWindow().getDecorView(), "Image deleted."));

        // An image added: picked in the gallery, then cropped; each result comes back as a file Uri,
        // the crop's as the cropper stand-in returns it.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(edit.findViewById(R.id.add_photo_btn));
        click(dialog(DialogPhotoPicker.class).findViewById(R.id.gallery_btn));
        Intent gallery = lastStarted();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = File.createTempFile("cropped", ".jpg", app().getCacheDir());
        // A real 64 by 64 JPEG is written, so the chosen file can be read as an image.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // lastStarted is now the crop request that the gallery result started, and it gets the
        // same file back.
        shadowOf(edit).receiveResult(lastStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        confirm(edit);
        waitFor(edit::isFinishing);
        assertStored(meanwhile);
        Advertisement ad = stored(1);
        // Ad 1 started with two images: image 1 was removed and one image was added, which leaves
        // two, with image 2 now first.
        assertEquals(2, ad.getImages().size());
        assertEquals(2, ad.getImages().get(0).getId());
    }

    @Test
    public void badValuesAreRefusedWithTheirMessageAndNotSent() throws Exception {
        ActivityEditAdvertisement edit = openEdit();
        View screen = edit.getWindow().getDecorView();

        // A ten-digit phone is refused; the eleven-digit number below passes that check.
        type(edit, R.id.phone_ed, "0212271234");
        confirm(edit);
        waitFor(() -> shows(screen, edit.getString(R.string.wrong_value)));

        type(edit, R.id.phone_ed, "02122712345");
        // A discount equal to the 250,000 price is refused with this message.
        type(edit, R.id.discount_ed, "250000");
        confirm(edit);
        waitFor(() -> shows(screen, edit.getString(R.string.discount_must_be_bigger_than_price)));

        type(edit, R.id.discount_ed, "50000");
        // Clearing the required end date while the other fields are valid brings up the
        // fill-all-required message.
        click(edit.findViewById(R.id.clear_discount_expire_date_btn));
        confirm(edit);
        waitFor(() -> shows(screen, edit.getString(R.string.fill_all_required)));

        pickDate(edit, 0); // the 1st of this month is not after today
        assertEquals(edit.getString(R.string.expire_date_must_be_bigger_than_today), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(edit, R.id.discount_expire_date_tv));

        // The screen never finished, and the backend still holds the original discount, end date
        // and phone, so none of the refused forms reached it.
        assertFalse(edit.isFinishing());
        assertStored(fields("discount", "50000", "discount_end", "1404-12-29", "phone", "02122712345"));
    }
}
