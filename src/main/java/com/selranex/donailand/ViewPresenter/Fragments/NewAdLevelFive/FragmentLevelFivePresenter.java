/*
 * Uploads the new advertisement and then its images, reporting each result to the view.
 * uploadAdvertisement builds a form map from the parent activity's Advertisement and posts it; on
 * success the returned id is stored in advertisementId and uploadImage(0) starts a chain in which
 * each finished image starts the next one. When the data upload fails, every image is marked
 * failed and the flow is finished, and 400 and 403 bodies are turned into readable messages.
 * Requests run on the io scheduler, deliver on the main thread and are added to the base
 * presenter's disposables.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.LevelChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@FragmentScope
public class FragmentLevelFivePresenter extends BasePresenter implements LevelChangeListener {

    private AdvertisementService advertisementService;
    private FragmentLevelFiveInterface view;
    /**
     * Zero until the advertisement upload succeeds; uploadImage treats zero as not yet created and
     * restarts with the data upload.
     */
    private int advertisementId = 0;
    /** How many images, from the first, the upload sequence has started. */
    private int imagesStarted;

    @Inject
    FragmentLevelFivePresenter(@ActivityContext Context context, CompositeDisposable compositeDisposable, FragmentLevelFiveInterface view, AdvertisementService advertisementService) {
        super(context, compositeDisposable);
        this.view = view;
        this.advertisementService = advertisementService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view checks the storage permission and, once it is granted or answered, calls back
        // into uploadAdvertisement.
        view.checkForStoragePermission();
    }

    @Override
    public void onNext() {
        view.gotoNextPage();
    }

    @Override
    public void onPrevious() {
        view.gotoPreviousPage();
    }

    public void uploadAdvertisement() {
        Advertisement advertisement = view.getParentActivity().getAdvertisement();

        final Map<String, String> params = new HashMap<>();
        params.put("title", advertisement.getTitle());
        params.put("price", String.valueOf(advertisement.getPrice()));
        // Optional values are sent only when present: discount only above zero, and text fields
        // only when non-null and non-empty, so otherwise the key is absent from the form.
        if (advertisement.getDiscount() > 0) {
            params.put("discount", String.valueOf(advertisement.getDiscount()));
        }
        if (advertisement.getDiscountEnd() != null && advertisement.getDiscountEnd().length() > 0) {
            params.put("discount_end", advertisement.getDiscountEnd());
        }
        // Category, description, area, coordinates and phone are always put, even when null,
        // because HashMap accepts null values.
        params.put("category_id", String.valueOf(advertisement.getCategoryId()));
        params.put("description", advertisement.getDescription());
        params.put("location_area_id", String.valueOf(advertisement.getLocationAreaId()));
        if (advertisement.getAddress() != null && advertisement.getAddress().length() > 0) {
            params.put("address", advertisement.getAddress());
        }
        params.put("lat", advertisement.getLat());
        params.put("long", advertisement.getLong());
        params.put("phone", advertisement.getPhone());
        if (advertisement.getTelegramLink() != null && advertisement.getTelegramLink().length() > 0) {
            params.put("telegram_link", advertisement.getTelegramLink());
        }
        if (advertisement.getInstagramLink() != null && advertisement.getInstagramLink().length() > 0) {
            params.put("instagram_link", advertisement.getInstagramLink());
        }
        if (advertisement.getLink() != null && advertisement.getLink().length() > 0) {
            params.put("link", advertisement.getLink());
        }

        // Navigation stays off during the data upload; onError turns it back on.
        view.setEnableNavigation(false);
        addDisposable(advertisementService.uploadAdvertisement(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                    @Override
                    public void error_400(String errors) {
                        super.error_400(errors);
                        // Expects a body such as
                        // {"errors":{"title":["required"],"price":"invalid"}} or
                        // {"errors":"text"}; the first gives "- required" and "- invalid" on
                        // separate lines.
                        try {
                            JSONObject json = new JSONObject(errors);
                            if (json.has("errors")) {
                                Object obj = json.get("errors");
                                if (obj instanceof JSONObject) {
                                    StringBuilder sb = new StringBuilder();
                                    // Only keys that were sent in params are read, in HashMap
                                    // iteration order, so server errors for any other key are not
                                    // shown.
                                    for (String key : params.keySet()) {
                                        if (((JSONObject) obj).has(key)) {
                                            Object eObj = ((JSONObject) obj).get(key);
                                            if (eObj instanceof JSONArray) {
                                                JSONArray eAry = (JSONArray) eObj;
                                                for (int i = 0; i < eAry.length(); i++) {
                                                    // A newline goes only between entries, so the text
                                                    // has no leading blank line.
                                                    if (sb.length() != 0)
                                                        sb.append("\n");
                                                    sb.append("- ").append(eAry.get(i));
                                                }
                                            } else if (eObj instanceof String) {
                                                if (sb.length() != 0)
                                                    sb.append("\n");
                                                sb.append("- ").append((String)eObj);
                                            }
                                        }
                                    }
                                    view.setDataUploadFailureCauses(sb.toString());
                                } else if (obj instanceof String) {
                                    // A plain string under errors is shown as it is.
                                    view.setDataUploadFailureCauses((String) obj);
                                }
                            }
                        } catch (JSONException e) {
                            Timber.d(e);
                            // Any body that cannot be parsed falls back to the generic
                            // operation_failed snackbar.
                            view.setMessage(getContext().getString(R.string.operation_failed));
                        }
                    }

                    @Override
                    public void error_403(String message) {
                        super.error_403(message);
                        try{
                            Gson gson = new Gson();
                            // The 403 body is parsed as a GeneralResponse and its errors text is
                            // shown; if parsing fails, the error is only logged.
                            GeneralResponse response = gson.fromJson(message, new TypeToken<GeneralResponse>() {}.getType());
                            view.setMessage(response.getErrors());
                        } catch (Exception e) {
                            Timber.d(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setDataUploadFailed();
                        // Every image row gets the retry icon; a retry then calls uploadImage,
                        // which restarts from uploadAdvertisement because advertisementId is still
                        // zero.
                        for (int i = 0; i < view.getImageCount(); i++)
                            view.setImageResultAt(i, false);
                        view.getParentActivity().creatingAdvertisementFinished();
                        view.setEnableNavigation(true);
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        // Storing the id before starting the images lets uploadImage skip its
                        // restart branch.
                        advertisementId = response.getAdvertisementId();
                        view.setDataUploaded();
                        uploadImage(0);
                    }
                }));
    }

    public void uploadImage(final int position) {
        // An image retried before the advertisement was created retries the whole upload.
        if (advertisementId == 0) {
            uploadAdvertisement();
            return;
        }
        // Keeps the furthest index reached: starting position 2 raises it to 3, while a later
        // retry of position 0 leaves it at 3.
        imagesStarted = Math.max(imagesStarted, position + 1);
        final Uri uri = view.getUriList().get(position);
        // The file is opened from the URI's path, so the URI has to point at a local file path.
        File file = new File(uri.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Each image is sent as a multipart part named images[] with the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("images[]", file.getName(), requestBody);

        addDisposable(advertisementService.uploadImage(advertisementId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setImageResultAt(position, false);
                        // Uploads run in sequence: the next one starts only after this one ends,
                        // success or failure. After the last index the flow is marked finished. A
                        // retry uploads its own image alone, as the sequence has already started
                        // the later ones. For example, with 3 images a retry at 1 uploads only 1.
                        if (view.getImageCount() - 1 > position) {
                            if (imagesStarted == position + 1)
                                uploadImage(position + 1);
                        } else {
                            view.getParentActivity().creatingAdvertisementFinished();
                        }
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        // The continuation is the same as in onError; only the icon differs.
                        view.setImageResultAt(position, true);
                        if (view.getImageCount() - 1 > position) {
                            if (imagesStarted == position + 1)
                                uploadImage(position + 1);
                        } else {
                            // Reached for the last index, whether from the chain or a retry, so
                            // retrying the last image marks the flow finished again.
                            view.getParentActivity().creatingAdvertisementFinished();
                        }
                    }
                }));
    }
}
