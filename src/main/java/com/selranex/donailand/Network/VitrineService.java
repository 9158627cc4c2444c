/*
 * Declares one GET on api/vitrine whose query map supplies every parameter and whose body is read
 * as a list of Advertisement.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.Advertisement;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface VitrineService {
    @GET("api/vitrine")
    Single<List<Advertisement>> getAdvertisements(@QueryMap Map<String,String> parameters);
}
