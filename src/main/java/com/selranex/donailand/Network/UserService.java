/*
 * Covers the signed-in user's account: profile, mobile sign-in and confirmation, own
 * advertisements and their count, push token, profile update, location reporting and points. Paths
 * with a leading slash resolve from the host root, while the others resolve under the base URL's
 * path. The two forms reach the same URL only when the base URL has no path of its own.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Models.NetworkTokenResponse;
import com.selranex.donailand.Models.PointsResponse;
import com.selranex.donailand.Models.User;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserService {
    @GET("api/me")
    Single<User> getMyInfo();

    @FormUrlEncoded
    @POST("/api/users/authenticate")
    Single<GeneralResponse> postMobileNumber(@Field("mobile") Long mobile);

    @FormUrlEncoded
    @POST("/api/users/confirm_mobile")
    Single<NetworkTokenResponse> postActivationCode(@Field("mobile") Long mobile , @Field("verification_code") String code);

    @GET("/api/user/advertisements")
    Single<List<Advertisement>> getAdvertisements(@QueryMap Map<String,String> parameters);

    @FormUrlEncoded
    @PATCH("api/users/fcm-token")
    Single<GeneralResponse> postFcmToken(@Field("token") String token);

    @DELETE("/api/user/advertisements/{id}")
    Single<GeneralResponse> deleteAdvertisement(@Path("id") int id );

    /**
     * Every map entry becomes a form field in the PATCH body, and a null value throws before the
     * request is made.
     */
    @FormUrlEncoded
    @PATCH("/api/users")
    Single<GeneralResponse> update(@FieldMap Map<String, String> params);

    /**
     * Returns the raw response, so any HTTP status reaches the subscriber instead of being raised
     * as an error. lat and long travel as query strings.
     */
    @GET("api/user/notifications/location")
    Single<Response<ResponseBody>> updateLocation(@Query("lat") String lat, @Query("long") String lon);

    @GET("api/user/advertisements/count")
    Single<GeneralResponse> getMyAdvertisementsCount();

    @GET("/api/user/points")
    Single<PointsResponse> getMyPoints();
}
