/*
 * Declares one POST to api/app/view that sends an empty body and reads back a GeneralResponse.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.GeneralResponse;

import io.reactivex.Single;

import retrofit2.http.POST;

public interface AppService {
    @POST("api/app/view")
    Single<GeneralResponse> appView();
}
