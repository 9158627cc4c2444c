/*
 * Posts purchase data as form fields to the payment endpoint. Every map entry becomes a field, and
 * a null value makes Retrofit throw before sending.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.PaymentResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentService {
    @POST("api/cafebazar/payment")
    @FormUrlEncoded
    Single<PaymentResponse> registerPurchase(@FieldMap Map<String, String> data);
}
