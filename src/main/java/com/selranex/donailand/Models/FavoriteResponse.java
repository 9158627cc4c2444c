/*
 * Carries whether an item is marked as a favorite, exposed read-only.
 */
package com.selranex.donailand.Models;

public class FavoriteResponse {
    private boolean isFavorite;

    public boolean isFavorite() {
        return isFavorite;
    }
}
