/*
 * Gson target for a shop page answer. Only the total count is read; any other keys in the answer
 * are ignored.
 */
package com.evdazo.f3.android.corea.personalcentre.mc.bean;

/**
 * 店铺分页结果
 */
public class ShopBean {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
