/*
 * Declares a parameterless GET on api/categories whose body is read as a list of Category.
 */
package com.selranex.donailand.Network;

import com.selranex.donailand.Models.Category;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface CategoryService {
    @GET("api/categories")
    Single<List<Category>> getCategories();
}
