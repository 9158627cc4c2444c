/*
 * Fetches the prize list and one prize's purchase content by id. Both paths start with a slash, so
 * Retrofit resolves them against the host root and ignores any path in the base URL.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.Prize;
import com.selranex.donailand.Models.PrizePurchaseResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PrizeService {
    @GET("/api/prizes")
    Single<List<Prize>> getPrizes();

    @GET("/api/prizes/{id}/purchase")
    Single<PrizePurchaseResponse> getPrizeContent(@Path("id") int id );
}
