/*
 * Reads single configuration values, with one endpoint per setting under api/configurations. Each
 * method returns the raw Response with an unparsed ResponseBody, so the caller checks the status
 * code and reads the body itself. With this wrapper, non-2xx statuses arrive as normal emissions
 * and only transport failures become errors.
 */
package com.selranex.donailand.Network;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ConfigService {

    @GET("api/configurations/membership_price_type_1")
    Single<Response<ResponseBody>> getMembershipPriceTypeOne();

    @GET("api/configurations/membership_price_type_2")
    Single<Response<ResponseBody>> getMembershipPriceTypeTwo();


    @GET("api/configurations/boost_price")
    Single<Response<ResponseBody>> getBoostPrice();

    @GET("api/configurations/ad_images_limit")
    Single<Response<ResponseBody>> getAdImagesList();

    @GET("api/configurations/share_points")
    Single<Response<ResponseBody>> getPointsAmount();

    @GET("api/configurations/vitrine_update_price")
    Single<Response<ResponseBody>> getVitrineUpdatePrice();

    @GET("api/configurations/favorite_limit")
    Single<Response<ResponseBody>> getBookmarkLimit();

}
