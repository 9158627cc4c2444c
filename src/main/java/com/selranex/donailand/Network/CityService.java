/*
 * Declares a single parameterless GET on api/cities that yields the body as a list of City.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.City;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface CityService {
    @GET("api/cities")
    Single<List<City>> getCities();
}
