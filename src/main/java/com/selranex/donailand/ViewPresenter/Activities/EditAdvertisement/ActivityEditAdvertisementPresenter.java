/*
 * Edits an existing advertisement and saves only the fields the user changed, then uploads any new
 * images. setAdvertisement fills the view and the selection state (category, city, location area,
 * coordinates) from the loaded advertisement. The category, city and location-area dialogs are
 * fetched on demand and cached, and the item chosen in a dialog replaces the current selection. On
 * confirm, validateData checks the inputs, createFields compares them with the loaded
 * advertisement, and updateAdvertisement sends the changes. It then chains uploadImage over the
 * view's URI list, one request at a time, and leaves once every URI is uploaded. Requests run on
 * the io scheduler and deliver on the main thread, and each subscription is registered through
 * addDisposable.
 */
package com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement;

import android.content.Context;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Models.Image;
import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.CategoryService;
import com.selranex.donailand.Network.CityService;
import com.selranex.donailand.Network.LocationAreaService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterImage;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.OnChooseLocationListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One instance serves as the item-click listener for all three list dialogs, the remove listener
 * for the image adapter and the receiver of map location picks.
 */
public class ActivityEditAdvertisementPresenter extends BasePresenter implements OnItemClickListener, AdapterImage.OnClickListener, OnChooseLocationListener {

    private ActivityEditAdvertisementInterface view;

    private SharedPref sharedPref;

    /**
     * Cached dialog lists, reused by the onLoad methods while non-empty; locationAreasData is
     * dropped whenever the city changes because areas are fetched per city.
     */
    private List<Category> categoriesData;
    private List<City> citiesData;
    private List<LocationArea> locationAreasData;
    /**
     * Current selections, seeded by setAdvertisement and replaced by dialog clicks; createFields
     * compares them against the loaded advertisement.
     */
    private Category selectedCategory;
    private City selectedCity;
    private LocationArea selectedLocationArea;
    /**
     * Coordinates as text, set only through onChooseLocationListener and compared as strings with
     * the advertisement's stored values.
     */
    private String lat;
    private String lng;
    private CategoryService categoryService;
    private AdvertisementService advertisementService;
    private LocationAreaService locationAreaService;
    private CityService cityService;
    private Advertisement advertisement;
    /**
     * URIs whose upload succeeded in this session; a URI in it is skipped on later upload passes,
     * and its size compared with the view's URI list tells whether uploads remain.
     */
    private List<Uri> uploadedImages;
    private AppService appService;

    @Inject
    public ActivityEditAdvertisementPresenter(@ActivityContext Context context, CompositeDisposable compositeDisposable, ActivityEditAdvertisementInterface view, CategoryService categoryService, AdvertisementService advertisementService, LocationAreaService locationAreaService, CityService cityService, AppService appService, SharedPref sharedPref) {
        super(context, compositeDisposable);
        this.view = view;
        this.categoryService = categoryService;
        this.advertisementService = advertisementService;
        this.locationAreaService = locationAreaService;
        this.cityService = cityService;
        this.sharedPref = sharedPref;
        // Starts empty so the size comparisons in updateAdvertisement hold before any upload has
        // run.
        this.uploadedImages = new ArrayList<>();
    }

    /**
     * Fire-and-forget request; the success body is ignored and failures go to the base error
     * handler.
     */
    private void appViewed() {
        addDisposable(appService.appView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {

                    @Override
                    public void onSuccess(GeneralResponse res) {

                    }
                })
        );
    }

    // Collects only the fields that differ from the loaded advertisement
    private Map<String, String> createFields() {
        // Keys are the server's form field names; an empty map means nothing changed, which
        // updateAdvertisement treats as "skip the update request".
        Map<String, String> map = new HashMap<>();

        if (!view.getAdvertisementTitle().equals(advertisement.getTitle())) {
            map.put("title", view.getAdvertisementTitle());
        }

        // Ints compared by value, e.g. field 120000 against stored 120000 adds nothing.
        if (view.getPrice() != advertisement.getPrice()) {
            map.put("price", String.valueOf(view.getPrice()));
        }

        // selectedLocationArea and selectedCategory are dereferenced here; onConfirmEdit runs
        // validateData first, which rejects null selections.
        if (selectedLocationArea.getId() != advertisement.getLocationAreaId()) {
            map.put("location_area_id", String.valueOf(selectedLocationArea.getId()));
        }

        if (selectedCategory.getId() != advertisement.getCategoryId()) {
            map.put("category_id", String.valueOf(selectedCategory.getId()));
        }

        // Discount and end date travel as a pair: changing only the date from the stored value
        // still sends the unchanged discount, so the server always receives both.
        if (view.getDiscount() != advertisement.getDiscount() || !view.getExpireDate().equals(advertisement.getDiscountEndJalali())) {
            map.put("discount", String.valueOf(view.getDiscount()));
            map.put("discount_end", view.getExpireDate());
        }
        
        // Comparison is on text, so "35.7" and "35.70" count as a change even if the point is the
        // same.
        if (!String.valueOf(lat).equals(advertisement.getLat())) {
            map.put("lat", String.valueOf(lat));
        }
        
        // The server key is "long", matching the getter name on Advertisement.
        if (!String.valueOf(lng).equals(advertisement.getLong())) {
            map.put("long", String.valueOf(lng));
        }
        
        if (!view.getAddress().equals(advertisement.getAddress())) {
            map.put("address", view.getAddress());
        }

        if (!view.getDescription().equals(advertisement.getDescription())) {
            map.put("description", view.getDescription());
        }

        if (!view.getPhone().equals(advertisement.getPhone())) {
            map.put("phone", view.getPhone());
        }

        if (!view.getLink().equals(advertisement.getLink())) {
            map.put("link", view.getLink());
        }

        if (!view.getInstagram().equals(advertisement.getInstagramLink())) {
            map.put("instagram_link", view.getInstagram());
        }

        if (!view.getTelegram().equals(advertisement.getTelegramLink())) {
            map.put("telegram_link", view.getTelegram());
        }

        return map;
    }

    /**
     * Shows the category spinner, caches the result and opens the dialog with this presenter as
     * click listener; on failure only the spinner is cleared and messaging is left to the base
     * handler.
     */
    private void downloadCategories() {
        view.setCategoryLoading(true);
        addDisposable(categoryService.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<Category>>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        view.setCategoryLoading(false);
                    }

                    @Override
                    public void onSuccess(List<Category> categories) {
                        view.setCategoryLoading(false);
                        // If the server returns an empty list, the size check in onLoadCategories
                        // downloads again on the next open.
                        categoriesData = categories;
                        view.showCategoryListDialog(categories, ActivityEditAdvertisementPresenter.this);
                    }
                })
        );
    }

    /**
     * Same flow as categories, but a failure also shows a "failed to load" message.
     */
    private void downloadCities() {
        view.setCityLoading(true);
        addDisposable(cityService.getCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<City>>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        view.setCityLoading(false);
                        view.setMessage(getContext().getString(R.string.failed_to_load));
                    }

                    @Override
                    public void onSuccess(List<City> cities) {
                        citiesData = cities;
                        view.showCityListDialog(cities, ActivityEditAdvertisementPresenter.this);
                        view.setCityLoading(false);
                    }
                })
        );
    }

    /**
     * Areas are filtered by the selected city; onLoadLocationAreas returns early without a city,
     * so the city_id filter is normally present.
     */
    private void downloadLocationArea() {
        view.setLocationAreaLoading(true);

        Map<String, String> map = new HashMap<>();
        if (selectedCity != null) {
            map.put("city_id", String.valueOf(selectedCity.getId()));
        }

        addDisposable(locationAreaService.getLocationAreas(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<LocationArea>>() {

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        view.setLocationAreaLoading(false);
                        view.setMessage(getContext().getString(R.string.failed_to_load));
                    }

                    @Override
                    public void onSuccess(List<LocationArea> locationAreas) {
                        // Cached until the city changes; onItemClick nulls it then so the next
                        // open refetches for the new city.
                        locationAreasData = locationAreas;
                        view.showLocationAreaListDialog(locationAreasData, ActivityEditAdvertisementPresenter.this);
                        view.setLocationAreaLoading(false);
                    }
                }));
    }

    /**
     * True for null or empty text; whitespace such as " " counts as valid.
     */
    private boolean isStringInvalid(String text) {
        return text == null || text.length() <= 0;
    }

    /**
     * Deletes on the server by advertisement id and image id, showing a spinner at the clicked
     * position; on success the item is removed from the view at that same position and the server
     * message is shown.
     */
    private void removeImage(Image image, int position) {
        view.setImageLoadingAt(position, true);
        addDisposable(
                advertisementService.deleteImage(advertisement.getId(), image.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                view.setImageLoadingAt(position, false);
                                view.setMessage(getContext().getString(R.string.operation_failed));
                            }

                            @Override
                            public void onSuccess(GeneralResponse res) {
                                view.setImageLoadingAt(position, false);
                                view.removeImageAt(position);
                                view.setMessage(res.getMessage());
                            }
                        })
        );
    }

    /**
     * Two paths share the same ending: if the view holds more URIs than have been uploaded, the
     * upload chain starts at index 0 and skips finished URIs, otherwise the screen closes.
     * Example: body empty, 3 URIs, 1 uploaded, so 3 > 1 and uploading begins without an update
     * request.
     */
    private void updateAdvertisement(Map<String, String> body) {

        if (body.size() == 0) {

            if (view.getUriList().size() > uploadedImages.size()) {
                view.scrollToImageList();
                view.setMessage(getContext().getString(R.string.uploading_image_wait));
                uploadImage(0, true);
            } else {
                view.gotoBack();
            }

        } else {

            // The loading state is cleared in both onError and onSuccess.
            view.setLoading(true);
            addDisposable(advertisementService.update(advertisement.getId(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {

                        @Override
                        public void error_400(String error) {
                            super.error_400(error);
                        }

                        @Override
                        public void error_403(String error) {
                            // A 403 body is parsed as GeneralResponse JSON and its errors text is
                            // shown to the user.
                            super.error_403(error);
                            Gson gson = new Gson();
                            GeneralResponse response = gson.fromJson(error, new TypeToken<GeneralResponse>() {
                            }.getType());
                            view.setMessage(response.getErrors());
                        }

                        @Override
                        public void error_response_unavailable() {
                            super.error_response_unavailable();
                            view.setMessage(getContext().getString(R.string.operation_failed));
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            view.setLoading(false);
                        }

                        @Override
                        public void onSuccess(GeneralResponse response) {
                            view.setLoading(false);

                            // When uploads remain, the server message is not toasted and the
                            // screen stays open; uploadImage calls gotoBack after the final
                            // successful upload.
                            if (view.getUriList().size() > uploadedImages.size()) {
                                view.scrollToImageList();
                                view.setMessage(getContext().getString(R.string.uploading_image_wait));
                                uploadImage(0, true);
                            } else {
                                view.showToast(response.getMessage());
                                view.gotoBack();
                            }
                        }
                    })
            );
        }
    }

    /**
     * Every check runs rather than stopping at the first failure, so each bad field is marked;
     * message ends up holding the text of the last failing check. Example: empty title and a
     * 10-digit phone marks both fields, but only the phone's "wrong value" text is shown.
     */
    private boolean validateData() {
        boolean passedValidation = true;
        String message = "";

        String title = view.getAdvertisementTitle();
        int price = view.getPrice();
        int discount = view.getDiscount();
        String expireDate = view.getExpireDate();
        String description = view.getDescription();
        String phone = view.getPhone();
        String link = view.getLink();

        if (isStringInvalid(title)) {
            passedValidation = false;
            message = getContext().getString(R.string.fill_all_required);
            view.setTitleError();
        }

        if (selectedCategory == null) {
            passedValidation = false;
            message = getContext().getString(R.string.fill_all_required);
            view.setCategoryError();
        }

        if (price <= 0) {
            passedValidation = false;
            message = getContext().getString(R.string.fill_all_required);
            view.setPriceError();
        }

        if (discount < 0) {
            passedValidation = false;
            message = getContext().getString(R.string.wrong_value);
            view.setDiscountError();
        }

        // The discount must be smaller than the price. Example: price 50000 with discount 50000
        // fails, price 50000 with discount 0 passes because 0 >= 50000 is false.
        if ((discount != 0 || price != 0) && discount >= price) {
            passedValidation = false;
            message = getContext().getString(R.string.discount_must_be_bigger_than_price);
            view.setDiscountError();
        }

        // Discount and end date must be both set or both absent: a date with discount 0 marks the
        // discount, and a positive discount with no date marks the date.
        if (!isStringInvalid(expireDate) && discount <= 0) {
            passedValidation = false;
            message = getContext().getString(R.string.fill_all_required);
            view.setDiscountError();
        }

        if (discount > 0 && isStringInvalid(expireDate)) {
            passedValidation = false;
            message = getContext().getString(R.string.fill_all_required);
            view.setExpireDateError();
        }

        if (isStringInvalid(description)) {
            passedValidation = false;
            message = getContext().getString(R.string.fill_all_required);
            view.setDescriptionsError();
        }

        // No field is marked for this one; only the message is set.
        if (view.getImageCount() == 0) {
            passedValidation = false;
            message = getContext().getString(R.string.adding_image_is_necessary);
        }

        if (selectedLocationArea == null) {
            passedValidation = false;
            message = getContext().getString(R.string.fill_all_required);
            view.setLocationAreaError();
        }

        // setAdvertisement seeds these through onChooseLocationListener, so this only fails if the
        // advertisement had no coordinates and none were picked.
        if (isStringInvalid(lat) || isStringInvalid(lng)) {
            passedValidation = false;
            message = getContext().getString(R.string.choose_location_on_map);
        }

        if (isStringInvalid(phone)) {
            passedValidation = false;
            message = getContext().getString(R.string.fill_all_required);
            view.setPhoneError();
        } else {
            // After the empty check, the phone must pass Extra.isNumeric and be exactly 11
            // characters; "09123456789" passes and "9123456789" fails.
            if (!Extra.isNumeric(phone) || (phone.length() != 11)) {
                passedValidation = false;
                message = getContext().getString(R.string.wrong_value);
                view.setPhoneError();
            }
        }

        // The link is optional and is checked against Patterns.WEB_URL only when non-empty.
        if (link != null && link.length() > 0) {
            if (!Patterns.WEB_URL.matcher(link).matches()) {
                passedValidation = false;
                message = getContext().getString(R.string.wrong_value);
                view.setLinkError();
            }
        }

        // message stays empty only when every check passed, so no message is shown on success.
        if (!isStringInvalid(message)) {
            view.setMessage(message);
        }

        return passedValidation;
    }

    /**
     * These return the loaded advertisement's stored coordinates, not ones picked later, and need
     * setAdvertisement to have run.
     */
    public String getAdvertisementLat() {
        return advertisement.getLat();
    }

    public String getAdvertisementLng() {
        return advertisement.getLong();
    }

    public SharedPref getSharedPref() {
        return this.sharedPref;
    }

    @Override
    public void onChooseLocationListener(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
        view.setMapImage(lat, lng);
        view.setLocationSelected();
    }

    /**
     * Validation comes first because createFields dereferences the selections and the view values
     * that validateData checks.
     */
    public void onConfirmEdit() {
        if (!validateData()) {
            return;
        }

        updateAdvertisement(createFields());
    }

    @Override
    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

        dialog.dismiss();

        if (item instanceof Category) {
            selectedCategory = (Category) item;
            this.view.setCategoryText(selectedCategory.getName());
        }

        if (item instanceof LocationArea) {
            selectedLocationArea = (LocationArea) item;
            this.view.setLocationAreaText(selectedLocationArea.getName());
        }

        // Any city click, even on the same city, clears the cached areas and the selected area
        // because areas belong to a city; validateData will then require a new area.
        if (item instanceof City) {
            selectedCity = (City) item;
            this.view.setCityText(selectedCity.getName());
            locationAreasData = null;
            selectedLocationArea = null;
            this.view.deselectLocationArea();
        }
    }

    /**
     * Shows the cached list when it is non-empty; otherwise downloadCategories opens the dialog
     * once its request succeeds.
     */
    public void onLoadCategories() {
        if (categoriesData != null && categoriesData.size() > 0) {
            view.showCategoryListDialog(categoriesData, this);
        } else {
            downloadCategories();
        }
    }

    /**
     * Same cache-or-download rule as categories.
     */
    public void onLoadCities() {
        if (citiesData != null && citiesData.size() > 0) {
            view.showCityListDialog(citiesData, this);
        } else {
            downloadCities();
        }
    }

    public void onLoadLocationAreas() {

        // Areas are requested per city, so without a city the user is only prompted.
        if (selectedCity == null) {
            view.showToast(getContext().getString(R.string.please_choose_city));
            return;
        }

        if (locationAreasData != null && locationAreasData.size() > 0) {
            view.showLocationAreaListDialog(locationAreasData, this);
        } else {
            downloadLocationArea();
        }
    }

    @Override
    public void onRemoveClickListener(Image item, int position) {
        // removeImage runs only from the confirmation's positive action, with the position
        // captured at click time.
        view.showYesNo(R.drawable.ic_cross_accent, getContext().getString(R.string.delete_image), getContext().getString(R.string.are_you_sure_to_delete), v -> removeImage(item, position));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Must run before confirm, image removal or upload, since those read advertisement. It seeds
     * every selection from the advertisement, so confirming with nothing edited yields an empty
     * diff and no update request.
     */
    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;

        view.setTitleText(advertisement.getTitle());
        view.setCategoryText(advertisement.getCategory().getName());
        selectedCategory = advertisement.getCategory();
        view.setPriceText(String.valueOf(advertisement.getPrice()));
        view.setDiscountText(String.valueOf(advertisement.getDiscount()));
        view.setExpireDateText(advertisement.getDiscountEndJalali());
        view.setDescriptionText(advertisement.getDescription());
        view.setImage(advertisement.getImages());

        selectedLocationArea = advertisement.getLocationArea();
        view.setLocationAreaText(advertisement.getLocationArea().getName());

        // The city is built locally from the area's city id and name rather than taken from the
        // downloaded list; only those two fields are set.
        selectedCity = new City();
        selectedCity.setId(advertisement.getLocationArea().getCityId());
        selectedCity.setName(advertisement.getLocationArea().getCityName());
        view.setCityText(selectedCity.getName());

        view.setAddressText(advertisement.getAddress());

        // Sets lat and lng and the map image through the same path a map pick uses.
        onChooseLocationListener(advertisement.getLat(), advertisement.getLong());

        view.setPhoneText(advertisement.getPhone());
        view.setLinkText(advertisement.getLink());
        view.setTelegramText(advertisement.getTelegramLink());
        view.setInstagramText(advertisement.getInstagramLink());
    }

    // Uploads the image at the given position; when autoUploadNext is set, continues with the following images
    public void uploadImage(int position, boolean autoUploadNext) {

        // position must be within the view's list; callers start at 0 only when the list has more
        // URIs than uploadedImages, so it holds at least one.
        final Uri uri = view.getUriList().get(position);

        // An already uploaded URI is skipped and the chain moves to the next index, so confirming
        // again does not send it twice.
        if (uploadedImages.contains(uri)) {
            if (autoUploadNext && (view.getUriList().size() - 1) > position) {
                uploadImage(position + 1, true);
            }
            return;
        }

        File file = new File(uri.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("images[]", file.getName(), requestFile);

        // The adapter position is looked up from the URI rather than from the list index.
        view.setImageLoadingAt(view.getImagePosition(uri), true);
        addDisposable(advertisementService.uploadImage(advertisement.getId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // A failed URI is marked and not recorded, so the chain continues but the
                        // final count never matches and the screen stays open; a later confirm
                        // retries it.
                        view.setImageResultAt(view.getImagePosition(uri), false);
                        if (autoUploadNext && (view.getUriList().size() - 1) > position) {
                            uploadImage(position + 1, true);
                        }
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        view.setImageResultAt(view.getImagePosition(uri), true);
                        uploadedImages.add(uri);
                        // The next upload starts only after this one completes, so requests run
                        // one at a time in list order.
                        if (autoUploadNext && (view.getUriList().size() - 1) > position) {
                            uploadImage(position + 1, true);
                        }
                        // Closes only once every URI is recorded. Example: 3 URIs all succeed, so
                        // after the third, 3 == 3 and gotoBack runs; with one failure, 2 != 3 and
                        // it stays.
                        if (autoUploadNext && view.getUriList().size() == uploadedImages.size()) {
                            view.gotoBack();
                        }
                    }
                })
        );
    }
}
