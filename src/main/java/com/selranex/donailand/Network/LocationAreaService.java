/*
 * Offers api/location-areas in two forms: one passes a map of query filters and one has no
 * parameters. Both read the body as a list of LocationArea.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.LocationArea;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LocationAreaService {
    @GET("api/location-areas")
    Single<List<LocationArea>> getLocationAreas(@QueryMap Map<String,String> parameters);

    @GET("api/location-areas")
    Single<List<LocationArea>> getLocationAreas();

}
