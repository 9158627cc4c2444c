/*
 * Drives the first form step. It fetches categories on demand, caches them, shows them in a dialog
 * and records the one picked. When the parent activity signals next, it validates every field
 * through the view, copies the values into the parent's advertisement and asks the view to
 * advance. The cached list and chosen category go into a bundle supplied by the fragment and come
 * back from it, so both persist across view rebuilds.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.Network.CategoryService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.LevelChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentLevelOnePresenter extends BasePresenter implements OnItemClickListener, LevelChangeListener {

    /**
     * Bundle keys for the cached category list and the chosen category.
     */
    final private String CATEGORIES = "categories";
    final private String SELECTED_CATEGORY = "selected_category";
    /**
     * Cached download result; onLoadCategories reuses it and fetches again only while it is null
     * or empty.
     */
    private List<Category> categoriesData;
    private CategoryService categoryService;
    /**
     * Null until the user picks a category or one is restored; validation fails while it is null.
     */
    private Category selectedCategory;
    private FragmentLevelOneInterface view;
    @Inject
    FragmentLevelOnePresenter(@ActivityContext Context context, CompositeDisposable compositeDisposable, FragmentLevelOneInterface view, CategoryService categoryService) {
        super(context, compositeDisposable);
        this.view = view;
        this.categoryService = categoryService;
    }

    private void downloadCategories() {
        view.setCategoryLoading(true);
        // The request runs on the io scheduler and delivers on the main thread, so the view calls
        // happen on the UI thread; the subscription is registered through addDisposable.
        addDisposable(categoryService.getCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserverWithErrorHandler<List<Category>>() {
            @Override
            public void onSuccess(List<Category> categories) {
                view.setCategoryLoading(false);
                categoriesData = categories;
                view.showCategoryListDialog(categories, FragmentLevelOnePresenter.this);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handler runs first, then the spinner is removed so the button can
                // be tapped again to retry.
                super.onError(e);
                view.setCategoryLoading(false);
            }
        }));
    }

    private boolean isStringInvalid(String s) {
        return s == null || s.length() <= 0;
    }

    /**
     * Called only after validateData succeeds, which guarantees selectedCategory is non-null for
     * getId().
     */
    private void saveData() {
        view.getParentActivity().getAdvertisement().setTitle(view.getTitle());
        view.getParentActivity().getAdvertisement().setCategory(selectedCategory);
        view.getParentActivity().getAdvertisement().setCategoryId(selectedCategory.getId());
        view.getParentActivity().getAdvertisement().setPrice(view.getPrice());
        view.getParentActivity().getAdvertisement().setDiscount(view.getDiscount());
        view.getParentActivity().getAdvertisement().setDiscountEnd(view.getExpireDate());
        view.getParentActivity().getAdvertisement().setDescription(view.getDescription());
    }

    /**
     * Every check runs even after a failure, so all bad fields are marked at once, and only the
     * last message set is shown. Price 5000 with discount 5000 fails the discount-versus-price
     * check; price 5000 with discount 500 and no expire date fails the expire check; an expire
     * date with discount 0 fails the discount check.
     */
    private boolean validateData() {
        String title = view.getTitle();
        int price = view.getPrice();
        int discount = view.getDiscount();
        String discountExpire = view.getExpireDate();
        String description = view.getDescription();
        boolean validationOk = true;
        String errorMessage = "";
        if (isStringInvalid(title)) {
            validationOk = false;
            errorMessage = getContext().getString(R.string.fill_all_required);
            view.setTitleError();
        }
        if (selectedCategory == null) {
            validationOk = false;
            errorMessage = getContext().getString(R.string.fill_all_required);
            view.setCategoryError();
        }
        if (price <= 0) {
            validationOk = false;
            errorMessage = getContext().getString(R.string.fill_all_required);
            view.setPriceError();
        }
        if (discount < 0) {
            validationOk = false;
            errorMessage = getContext().getString(R.string.wrong_value);
            view.setDiscountError();
        }
        // The comparison is skipped only when both are 0; a price of 0 is already reported above.
        if (discount != 0 || price != 0)
        {
            if (discount >= price)
            {
                validationOk = false;
                errorMessage = getContext().getString(R.string.discount_must_be_bigger_than_price);
                view.setDiscountError();
            }
        }
        if (!isStringInvalid(discountExpire)) {
            if (discount <= 0) {
                validationOk = false;
                errorMessage = getContext().getString(R.string.fill_all_required);
                view.setDiscountError();
            }
        }
        if (discount > 0) {
            if (isStringInvalid(discountExpire)) {
                validationOk = false;
                errorMessage = getContext().getString(R.string.fill_all_required);
                view.setDiscountExpireError();
            }
        }
        if (isStringInvalid(description)) {
            validationOk = false;
            errorMessage = getContext().getString(R.string.fill_all_required);
            view.setDescriptionsError();
        }
        if (!isStringInvalid(errorMessage))
            view.setMessage(errorMessage);
        return validationOk;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
        dialog.dismiss();
        // The dialog is dismissed on any click, but only Category items change the selection.
        if (item instanceof Category) {
            selectedCategory = (Category) item;
            this.view.setCategoryText(selectedCategory.getName());
        }
    }

    public void onLoadCategories() {
        // An empty cached list is treated like no cache, so an empty result is downloaded again on
        // the next tap.
        if (categoriesData != null && categoriesData.size() > 0)
            view.showCategoryListDialog(categoriesData, this);
        else
            downloadCategories();
    }

    @Override
    public void onNext() {
        // Nothing is saved and the page stays put until every field passes.
        if (!validateData())
            return;
        saveData();
        view.gotoNextPage();
    }

    @Override
    public void onPrevious() {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // On first creation the fragment's bundle is empty, so both reads return null.
        categoriesData = savedInstanceState.getParcelableArrayList(CATEGORIES);
        selectedCategory = savedInstanceState.getParcelable(SELECTED_CATEGORY);
        if (selectedCategory != null)
            view.setCategoryText(selectedCategory.getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (categoriesData != null && categoriesData.size() > 0)
            outState.putParcelableArrayList(CATEGORIES, new ArrayList<>(categoriesData));
        if (selectedCategory != null)
            outState.putParcelable(SELECTED_CATEGORY, selectedCategory);
    }

}
