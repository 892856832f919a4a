/*
 * Carries the query for one page of the campaign list. MarketList reads config, skip, categoryId
 * and keyword through the getters and sends each one as a query part.
 */
package com.pelleren.sdk.service.model;

/**
 * Declared in Java so that callers may write both config = x and setConfig(x) (and so on).
 */
public class MarketListParams extends BaseParams {

    /**
     * Starts as an empty string, so getConfig returns a value even when setConfig was never
     * called.
     */
    private String config = "";
    /**
     * MarketList sends this under the query name cat.
     */
    private String categoryId;
    /**
     * This is a plain int, so MarketList passes 0 when setSkip was never called.
     */
    private int skip;
    private String keyword;
    private boolean forceCache;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean getForceCache() {
        return forceCache;
    }

    public void setForceCache(boolean forceCache) {
        this.forceCache = forceCache;
    }
}
