/*
 * Fetches an advertisement by share key and requests a share link for an advertisement id. The key
 * is URL-encoded into the path, the fixed client=app query is kept, and the map's parameters are
 * appended after it.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.GeneralResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ShareService {
    @GET("api/share/{key}?client=app")
    Single<Advertisement> getAdvertisement(@Path("key") String key, @QueryMap Map<String,String> parameters);

    @POST("api/share/{id}")
    Single<GeneralResponse> generateShareLink(@Path("id") int id);
}
