/*
 * Contract a presenter uses to drive an edit-advertisement screen. It covers pick-list dialogs for
 * categories, location areas and cities, filling and flagging each form field, reading the entered
 * values back, loading states, confirmations and a list of images tracked by Uri and by position.
 */
package com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement;

import android.net.Uri;
import android.view.View;

import com.orhanobut.dialogplus.OnItemClickListener;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.Image;
import com.selranex.donailand.Models.LocationArea;

import java.util.List;

public interface ActivityEditAdvertisementInterface {
  /**
   * The three list dialogs take a DialogPlus OnItemClickListener, so the caller, not the view,
   * decides what a chosen item does.
   */
  void showCategoryListDialog(List<Category> categoryList, OnItemClickListener clickListener);
  void showLocationAreaListDialog(List<LocationArea> locationAreaList, OnItemClickListener clickListener);
  void showCityListDialog(List<City> cityList, OnItemClickListener clickListener);
  void setCategoryText(String title);
  void setLocationAreaText(String title);
  void setMapText(String location);
  void setCityText(String title);
  void setTitleText(String title);
  void setPriceText(String title);
  void setDiscountText(String title);
  void setDescriptionText(String title);
  void setAddressText(String location);
  void setPhoneText(String title);
  void setInstagramText(String title);
  void setTelegramText(String title);
  void setLinkText(String title);
  void setExpireDateText(String title);
  void showToast(String message);
  /**
   * Removal and per-image loading or result state go by int position, while addImage and
   * getImagePosition work by Uri; getImagePosition maps one to the other.
   */
  void removeImageAt(int index);
  void setImageLoadingAt(int position, boolean loading);
  void setImageResultAt(int position, boolean result);
  void setLocationSelected();
  /**
   * None of the error setters takes a message, so the view decides how each field is marked.
   */
  void setLocationAreaError();
  void setPriceError();
  void setTitleError();
  void setDescriptionsError();
  void setExpireDateError();
  void setDiscountError();
  void setPhoneError();
  void setTelegramError();
  void setInstagramError();
  void setLinkError();
  void setCategoryError();
  void setAddressError();
  String getAdvertisementTitle();
  String getDescription();
  /**
   * Price and discount come back as int while the other fields are strings, so any parsing of
   * typed text happens in the implementation.
   */
  int getPrice();
  String getPhone();
  String getAddress();
  String getExpireDate();
  int getDiscount();
  String getTelegram();
  String getInstagram();
  String getLink();
  void setCategoryLoading(boolean loading);
  void setLocationAreaLoading(boolean loading);
  void setCityLoading(boolean loading);
  void addImage(Uri uri);
  int getImagePosition(Uri uri);
  /**
   * The map preview takes latitude and longitude as strings rather than numbers.
   */
  void setMapImage(String latitude, String longitude);
  int getImageCount();
  void scrollToImageList();
  void deselectLocationArea();
  void setImage(List<Image> imageList);
  void showYesNo(int icon, String title, String message, View.OnClickListener onClickListener);
  void gotoBack();
  void setLoading(boolean loading);
  void importPhoto();
  void setMessage(String message);
  List<Uri> getUriList();
}
