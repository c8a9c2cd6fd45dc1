/*
 * Screen that fetches a card set's explanation text and shows it in a single TextView. onCreate
 * reads the card_set_id extra and starts McNetController.getManual with this activity as the tag.
 * The callback toasts the server message and, on success, puts the returned text into mInfoTv.
 * onDestroy cancels any request still pending under the same tag.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import android.os.Bundle;
import android.widget.TextView;

import com.squareup.okhttp.Request;
import com.evdazo.f3.android.corea.entity.Response4Java;
import com.evdazo.f3.android.corea.manager.HttpManager;
import com.evdazo.f3.android.corea.ui.UI;
import com.evdazo.f3.android.util.EasyToast;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.NetUtils;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.ec690558.android.R;

/**
 * 说明<br/>
 */
public class MemberShipCartManualInfoUI extends UI {

    private PreferencesManager mPreferencesManager;

    private TextView mInfoTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.framework_usercentre_membership_manual);
        super.onCreate(savedInstanceState);
        mPreferencesManager = new PreferencesManager(this);
        mInfoTv = findViewById(R.id.info_tv);
        // Runs on every onCreate, so a recreated activity fetches the text again.
        getManual();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's pending request, since the activity was used as the tag in
        // getManual.
        McNetController.destroyAllTask(this);
    }

    private String getCardSetId() {
        // Returns null when the extra is absent, and that null is then put into the request map as
        // cardSetId.
        return getIntent().getStringExtra("card_set_id");
    }

    private void getManual() {
        McNetController.getManual(getCardSetId(), mGetManualCallback, this);
    }

    private HttpManager.ResultCallback<Response4Java<String>> mGetManualCallback = new HttpManager.ResultCallback<Response4Java<String>>() {

        @Override
        public void onError(Request request, Exception e) {
            // A lost connection gets the network-failure toast. Any other error is logged and
            // shown as a request failure.
            if (!NetUtils.isNetworkAvailable(MemberShipCartManualInfoUI.this)) {
                EasyToast.showShort(R.string.global_failed_network);
            } else {
                LogManager.d("UI--->getManual error: " + e);
                EasyToast.showShort(R.string.global_failed_request);
            }
        }

        @Override
        public void onResponse(Response4Java<String> response) {
            // The server message is toasted on both success and failure, before the result is
            // checked.
            EasyToast.showShort(MemberShipCartManualInfoUI.this, response.getMessage());
            if (response.success()) {
                mInfoTv.setText(response.getData());
                LogManager.d("UI--->getManual success.");
            } else {
                LogManager.d("UI--->getManual fail");
            }
        }
    };
}
