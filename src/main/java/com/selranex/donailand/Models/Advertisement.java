/*
 * Holds one advertisement as read from JSON by Gson and passes it between Android components as a
 * Parcelable. Gson fills fields by their serialized names and keeps the initial values of images,
 * category and defaultImage when a key is absent. The Parcel constructor and writeToParcel carry a
 * subset of the fields in one fixed order that both sides must keep identical; user, defaultImage,
 * mostVisitedHour and userPoint are not part of it.
 */
package com.selranex.donailand.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Advertisement implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("category_id")
    private int categoryId;
    @Expose
    @SerializedName("location_area_id")
    private int locationAreaId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("discount")
    private int discount;
    @Expose
    @SerializedName("discount_end")
    private String discountEnd;
    @Expose
    @SerializedName("discount_end_jalali")
    private String discountEndJalali;
    /**
     * Coordinates are kept as the strings received; nothing here parses them into numbers.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("long")
    private String _long;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("telegram_link")
    private String telegramLink;
    @Expose
    @SerializedName("instagram_link")
    private String instagramLink;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * The only float in the Parcel layout, written with writeFloat and read with readFloat.
     */
    @Expose
    @SerializedName("total_point")
    private float totalPoint;
    @SerializedName("favorite_count")
    private int favoriteCount;
    @SerializedName("link_click_count")
    private int linkClickCount;
    @SerializedName("share_count")
    private int shareCount;
    @Expose
    @SerializedName("boost_count")
    private int boostCount;
    @Expose
    @SerializedName("views_count")
    private int viewCount;
    @Expose
    @SerializedName("expires_at")
    private String expiresAt;
    /**
     * Starts as an empty list so the Parcel constructor can fill it in place with readTypedList,
     * and so JSON without images still yields a non-null list.
     */
    @Expose
    @SerializedName("images")
    private List<Image> images = new ArrayList<>();
    @SerializedName("user")
    private User user;
    /**
     * Has no initial value, so it stays null unless the JSON provides it.
     */
    @Expose
    @SerializedName("location_area")
    private LocationArea locationArea;
    /**
     * Starts as an empty Category so it is non-null for writeToParcel when the JSON omits it.
     */
    @SerializedName("category")
    private Category category = new Category();
    /**
     * Not in the Parcel layout, so a copy rebuilt from a Parcel holds this empty Image instead of
     * the one received.
     */
    @Expose
    @SerializedName("default_image")
    private Image defaultImage = new Image();
    @Expose
    @SerializedName("distance")
    private int distance;
    @Expose
    @SerializedName("in_vitrine")
    private boolean isInVitrine;
    @SerializedName("most_visited_hour")
    private int mostVisitedHour;
    @SerializedName("user_point")
    private int userPoint;
    @Expose
    @SerializedName("is_favorite")
    private boolean isFavorite;

    public Advertisement(){

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other misaligns every later read.
     */
    public Advertisement(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        categoryId = in.readInt();
        locationAreaId = in.readInt();
        title = in.readString();
        price = in.readInt();
        discount = in.readInt();
        discountEnd = in.readString();
        discountEndJalali = in.readString();
        lat = in.readString();
        _long = in.readString();
        address = in.readString();
        description = in.readString();
        phone = in.readString();
        telegramLink = in.readString();
        instagramLink = in.readString();
        link = in.readString();
        totalPoint = in.readFloat();
        favoriteCount = in.readInt();
        linkClickCount = in.readInt();
        shareCount = in.readInt();
        boostCount = in.readInt();
        viewCount = in.readInt();
        expiresAt = in.readString();
        // Fills the empty images list in place, creating each element through Image.CREATOR from
        // the count written by writeTypedList.
        in.readTypedList(images, Image.CREATOR);
        // Nested objects are read inline with no null marker, location area first and then
        // category, mirroring writeToParcel.
        locationArea = LocationArea.CREATOR.createFromParcel(in);
        category = Category.CREATOR.createFromParcel(in);
        distance = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads as true.
        isInVitrine = in.readByte() != 0;
        isFavorite = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static field; createFromParcel rebuilds one advertisement and
     * newArray creates typed arrays of them.
     */
    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel in) {
            return new Advertisement(in);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };

    /**
     * The getters for address, instagramLink, link and telegramLink return an empty string instead
     * of null; the other string getters can return null.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public int getBoostCount() {
        return boostCount;
    }

    public Category getCategory() {
        return category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public Image getDefaultImage() {
        return defaultImage;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscount() {
        return discount;
    }

    public String getDiscountEnd() {
        return discountEnd;
    }

    public String getDiscountEndJalali() {
        return discountEndJalali;
    }

    public int getDistance() {
        return distance;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this advertisement.
     */
    public List<Image> getImages() {
        return images;
    }

    public String getInstagramLink() {
        return instagramLink == null ? "" : instagramLink;
    }

    public String getLat() {
        return lat;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public int getLinkClickCount() {
        return linkClickCount;
    }

    public LocationArea getLocationArea() {
        return locationArea;
    }

    public int getLocationAreaId() {
        return locationAreaId;
    }

    public String getLong() {
        return _long;
    }

    public int getMostVisitedHour() {
        return mostVisitedHour;
    }

    public String getPhone() {
        return phone;
    }

    public int getPrice() {
        return price;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getTelegramLink() {
        return telegramLink == null ? "" : telegramLink;
    }

    public String getTitle() {
        return title;
    }

    public float getTotalPoint() {
        return totalPoint;
    }

    /**
     * Formats to one decimal with the default locale, rounding half up; e.g. 4.25f gives "4.3" and
     * 3f gives "3.0", and a locale with a comma separator or other digits changes the text.
     */
    public String getTotalPointAsString() {

        return String.format("%.1f", totalPoint);
    }

    public User getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserPoint() {
        return userPoint;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isInVitrine() {
        return isInVitrine;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBoostCount(int boostCount) {
        this.boostCount = boostCount;
    }

    /**
     * category must be non-null when the object is parcelled, because writeToParcel calls its
     * writeToParcel directly.
     */
    public void setCategory(Category category) {
        this.category = category;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDefaultImage(Image defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscountEnd(String discountEnd) {
        this.discountEnd = discountEnd;
    }

    public void setDiscountEndJalali(String discountEndJalali) {
        this.discountEndJalali = discountEndJalali;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setInVitrine(boolean inVitrine) {
        isInVitrine = inVitrine;
    }

    public void setInstagramLink(String instagramLink) {
        this.instagramLink = instagramLink;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkClickCount(int linkClickCount) {
        this.linkClickCount = linkClickCount;
    }

    public void setLocationArea(LocationArea locationArea) {
        this.locationArea = locationArea;
    }

    public void setLocationAreaId(int locationAreaId) {
        this.locationAreaId = locationAreaId;
    }

    public void setLong(String _long) {
        this._long = _long;
    }

    public void setMostVisitedHour(int mostVisitedHour) {
        this.mostVisitedHour = mostVisitedHour;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPoint(float totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Prints the same fields the Parcel carries, in the same order, leaving out user,
     * defaultImage, mostVisitedHour and userPoint; null strings print as "null".
     */
    @Override
    public String toString() {
        return "Advertisement{" +
                "id=" + id +
                ", userId=" + userId +
                ", categoryId=" + categoryId +
                ", locationAreaId=" + locationAreaId +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", discount=" + discount +
                ", discountEnd='" + discountEnd + '\'' +
                ", discountEndJalali='" + discountEndJalali + '\'' +
                ", lat='" + lat + '\'' +
                ", _long='" + _long + '\'' +
                ", address='" + address + '\'' +
                ", description='" + description + '\'' +
                ", phone='" + phone + '\'' +
                ", telegramLink='" + telegramLink + '\'' +
                ", instagramLink='" + instagramLink + '\'' +
                ", link='" + link + '\'' +
                ", totalPoint=" + totalPoint +
                ", favoriteCount=" + favoriteCount +
                ", linkClickCount=" + linkClickCount +
                ", shareCount=" + shareCount +
                ", boostCount=" + boostCount +
                ", viewCount=" + viewCount +
                ", expiresAt='" + expiresAt + '\'' +
                ", images=" + images +
                ", locationArea=" + locationArea +
                ", category=" + category +
                ", distance=" + distance +
                ", isInVitrine=" + isInVitrine +
                ", isFavorite=" + isFavorite +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, passing the flags on to
     * the nested location area and category.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeInt(categoryId);
        dest.writeInt(locationAreaId);
        dest.writeString(title);
        dest.writeInt(price);
        dest.writeInt(discount);
        dest.writeString(discountEnd);
        dest.writeString(discountEndJalali);
        dest.writeString(lat);
        dest.writeString(_long);
        dest.writeString(address);
        dest.writeString(description);
        dest.writeString(phone);
        dest.writeString(telegramLink);
        dest.writeString(instagramLink);
        dest.writeString(link);
        dest.writeFloat(totalPoint);
        dest.writeInt(favoriteCount);
        dest.writeInt(linkClickCount);
        dest.writeInt(shareCount);
        dest.writeInt(boostCount);
        dest.writeInt(viewCount);
        dest.writeString(expiresAt);
        // Writes the element count followed by each Image through its own writeToParcel, which
        // readTypedList reverses.
        dest.writeTypedList(images);
        // Written with no null check or presence flag, so locationArea and category must both be
        // set before parcelling.
        locationArea.writeToParcel(dest, flags);
        category.writeToParcel(dest, flags);
        dest.writeInt(distance);
        dest.writeByte((byte) (isInVitrine ? 1 : 0));
        dest.writeByte((byte) (isFavorite ? 1 : 0));
    }

}
