package com.selranex.donailand.Models;

import java.util.List;

/**
 * One page of comments; nextPageUrl is null on the last page.
 */
public class CommentPager {
    private List<Comment> data;
    private String nextPageUrl;

    public List<Comment> getData() {
        return data;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
