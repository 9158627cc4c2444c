/*
 * Carries a point total as returned, exposed read-only.
 */
package com.selranex.donailand.Models;

public class PointsResponse {
    private int points;

    public int getPoints() {
        return points;
    }
}
