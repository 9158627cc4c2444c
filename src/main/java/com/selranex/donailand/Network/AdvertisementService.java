/*
 * Declares the Retrofit endpoints for advertisements: paged listing, fetching one with its related
 * ads and comments, creating and patching, points, comments, reports, and image upload or removal.
 * Each method returns an RxJava Single that emits the parsed body once or signals an error. No
 * request is sent until the Single is subscribed.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.AdvertisementPager;
import com.selranex.donailand.Models.CommentPager;
import com.selranex.donailand.Models.GeneralResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AdvertisementService {

    /**
     * Every key and value in the map becomes a query parameter, and a null key or value makes
     * Retrofit throw instead of sending.
     */
    @GET("api/advertisements")
    Single<AdvertisementPager> getAdvertisements(@QueryMap Map<String,String> parameters);

    @POST("api/advertisements")
    @FormUrlEncoded
    Single<GeneralResponse> uploadAdvertisement(@FieldMap Map<String, String> data);

    /**
     * The id fills the path segment and amount goes as a form field; for example, id 7 with amount
     * 50 posts amount=50 to api/advertisements/7/points.
     */
    @POST("api/advertisements/{id}/points")
    @FormUrlEncoded
    Single<GeneralResponse> postPoints(@Path("id") int id ,@Field("amount") int amount);

    @GET("api/advertisements/{id}")
    Single<Advertisement> getAdvertisement( @Path("id") int id ,@QueryMap Map<String,String> parameters);

    @GET("api/advertisements/{id}/relateds")
    Single<AdvertisementPager> getRelatedAdvertisements(@Path("id") int id ,@Query("page") int page);

    @GET("api/advertisements/{id}/comments")
    Single<CommentPager> getComments(@Path("id") int id ,@Query("page") int page);

    @POST("api/advertisements/{id}/comments")
    @FormUrlEncoded
    Single<GeneralResponse> postComment(@Path("id") int id , @Field("content") String content);

    /**
     * The response body is not bound to a model class.
     */
    @POST("api/advertisements/{id}/report")
    @FormUrlEncoded
    Single<Object> postReport(@Path("id") int id , @Field("type") int type);

    @PATCH("api/advertisements/{id}")
    @FormUrlEncoded
    Single<GeneralResponse> update( @Path("id") int id ,@FieldMap Map<String, String> data);

    @Multipart
    @POST("api/advertisements/{id}/images")
    Single<GeneralResponse> uploadImage(@Path("id") int id , @Part MultipartBody.Part file);

    @DELETE("api/advertisements/{ad_id}/images/{img_id}")
    Single<GeneralResponse> deleteImage(@Path("ad_id") int adId , @Path("img_id") int imgId);
}
