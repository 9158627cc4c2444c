package com.selranex.donailand.Models;

import java.util.List;

/**
 * One page of advertisements; nextPageUrl is null on the last page.
 */
public class AdvertisementPager {
    private List<Advertisement> data;
    private String nextPageUrl;

    public List<Advertisement> getData() {
        return data;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    @Override
    public String toString() {
        return "AdvertisementPager{" +
                "data=" + data +
                ", nextPageUrl='" + nextPageUrl + '\'' +
                '}';
    }
}
