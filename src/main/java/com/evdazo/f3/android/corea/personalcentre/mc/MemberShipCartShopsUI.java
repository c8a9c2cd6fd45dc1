/*
 * Screen that asks the server for a card set's shops and shows only how many there are. onCreate
 * reuses the manual screen's layout and passes the member_id extra to McNetController.getShops
 * with this activity as the tag. The callback toasts the server message and, on success, writes
 * the total count into mInfoTv. onDestroy cancels pending requests under the same tag.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.squareup.okhttp.Request;
import com.evdazo.f3.android.corea.entity.Response4Java;
import com.evdazo.f3.android.corea.manager.HttpManager;
import com.evdazo.f3.android.corea.personalcentre.mc.bean.ShopBean;
import com.evdazo.f3.android.corea.ui.UI;
import com.evdazo.f3.android.util.EasyToast;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.NetUtils;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.ec690558.android.R;

public class MemberShipCartShopsUI extends UI {

    private PreferencesManager mPreferencesManager;
    private TextView mInfoTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.framework_usercentre_membership_manual);
        super.onCreate(savedInstanceState);
        mPreferencesManager = new PreferencesManager(this);
        mInfoTv = findViewById(R.id.info_tv);
        // Runs on every onCreate, so each new instance of the screen sends a fresh shop request.
        getShopsFromServer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the shop request if it is still pending, since this activity was the tag passed
        // to getShops.
        McNetController.destroyAllTask(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    private String getMemberId() {
        // Returns null when the extra is absent. This value is what getShopsFromServer hands to
        // getShops.
        return getIntent().getStringExtra("member_id");
    }

    /**
     * 获取商家信息
     */
    private void getShopsFromServer() {
        // The member_id extra is passed as the first argument of getShops, which sends it as
        // cardSetId.
        McNetController.getShops(getMemberId(), mGetShopsCallback, this);
    }

    private HttpManager.ResultCallback<Response4Java<ShopBean>> mGetShopsCallback = new HttpManager.ResultCallback<Response4Java<ShopBean>>() {

        @Override
        public void onError(Request request, Exception e) {
            // A lost connection gets the network-failure toast. Any other error is logged and
            // shown as a request failure.
            if (!NetUtils.isNetworkAvailable(MemberShipCartShopsUI.this)) {
                EasyToast.showShort(R.string.global_failed_network);
            } else {
                LogManager.d("UI--->getShopsFromServer error: " + e);
                EasyToast.showShort(R.string.global_failed_request);
            }
        }

        @Override
        public void onResponse(Response4Java<ShopBean> response) {
            // The server message is toasted on both success and failure, before the result is
            // checked.
            EasyToast.showShort(MemberShipCartShopsUI.this, response.getMessage());
            if (response.success()) {
                // Shows the total count from ShopBean, e.g. 23 becomes "店铺数量为:23". It shows the
                // total reported by the server even though getShops asks only for the first page
                // of ten.
                mInfoTv.setText("店铺数量为:" + Integer.toString(response.getData().getTotalCount()));
                LogManager.d("UI--->getShopsFromServer success.");
            } else {
                LogManager.d("UI--->getShopsFromServer fail");
            }
        }
    };
}
