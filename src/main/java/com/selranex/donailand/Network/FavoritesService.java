/*
 * Lists saved advertisements using paging and filter parameters from a query map. It also posts an
 * advertisement_id form field to api/favorites and returns a FavoriteResponse.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.AdvertisementPager;
import com.selranex.donailand.Models.FavoriteResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FavoritesService {
    @GET("api/favorites")
    Single<AdvertisementPager> getAdvertisements(@QueryMap Map<String,String> parameters);

    @POST("api/favorites")
    @FormUrlEncoded
    Single<FavoriteResponse> toggleFavorite(@Field("advertisement_id") int id);
}
