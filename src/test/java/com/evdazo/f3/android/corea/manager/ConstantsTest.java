package com.evdazo.f3.android.corea.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.evdazo.f3.android.util.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private Application context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        preferences = context.getSharedPreferences(PreferencesManager.NAME, Context.MODE_PRIVATE);
        // Empty marks the address as not yet resolved. A cached address left over from another
        // test would break the fallback assertions.
        Constants.MAIN_INTERFACE_SERVER = "";
        Constants.MODULE_INTERFACE_SERVER = "";
    }

    @Test
    public void serverGettersAddHttpFallBackToDefaultAndCache() {
        // No addresses are stored yet, so both getters are expected to return the built-in
        // defaults.
        assertEquals(ClientConfig.Global_ServerDomain, Constants.getCentralInterfaceServer(context));
        assertEquals(ClientConfig.ModuleServer, Constants.getModuleInterfaceServer(context));

        // Clears the cache filled just above; otherwise the stored values below would never be
        // read.
        Constants.MAIN_INTERFACE_SERVER = "";
        Constants.MODULE_INTERFACE_SERVER = "";
        preferences.edit().putString(PreferencesManager.CENTRAL_SERVER, "central.test:81")
                .putString(PreferencesManager.HTTP_MAIN_SERVER, "http://module.test").commit();
        assertEquals("http://central.test:81", Constants.getCentralInterfaceServer(context));
        assertEquals("http://module.test", Constants.getModuleInterfaceServer(context));

        // Changing the stored value after the first read has no effect, because the cached address
        // wins.
        preferences.edit().putString(PreferencesManager.CENTRAL_SERVER, "other.test").commit();
        assertEquals("http://central.test:81", Constants.getCentralInterfaceServer(context));
    }

    @Test
    public void initValueCopiesStoredSettings() {
        // Granting the permission and setting a device id makes Engine.getIMEI return that id
        // instead of an empty string.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        // Preset so the test can tell whether InitValue overwrote the port.
        Constants.TT_UDP_PORT = 8080;
        preferences.edit().putString(PreferencesManager.USER_ID, "u1")
                .putString(PreferencesManager.USER_PASSWORD, "p1")
                .putString(PreferencesManager.REG_TO_ICP_CMCC, "1065001").commit();

        // With no UDP server stored, the port and the first carrier number are expected to keep
        // their current values, even though a carrier number is stored. User, password, device id
        // and module server are still copied.
        Constants.InitValue(context);
        assertEquals("u1", Constants.userId);
        assertEquals("p1", Constants.password);
        assertEquals("860000000000001", Constants.imei);
        assertEquals(8080, Constants.TT_UDP_PORT);
        assertEquals("106500000000000000", Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);
        assertEquals(ClientConfig.ModuleServer, Constants.MODULE_INTERFACE_SERVER);

        // Once a UDP server is stored, InitValue is expected to copy the UDP address and port as
        // well as the carrier numbers. A carrier number that is absent is copied as an empty
        // string.
        preferences.edit().putString(PreferencesManager.UDP_MAIN_SERVER, "udp.test")
                .putInt(PreferencesManager.UDP_MAIN_SERVER_PORT, 9090).commit();
        Constants.InitValue(context);
        assertEquals("udp.test", Constants.TT_UDP_SERVER);
        assertEquals(9090, Constants.TT_UDP_PORT);
        assertEquals("1065001", Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);
        assertEquals("", Constants.REGIST_SEND_MESSAGE_PHONENUM_UNICOM);
    }

    @Test
    public void updateStatsAreKeptPerScreenAndModule() {
        // get without setup is enough, because the activity only serves as a key.
        Activity screen = Robolectric.buildActivity(Activity.class).get();
        assertFalse(Constants.hasUpdate(screen, 5));

        // The int 5 and the string "5" are expected to mark the same entry, so the list holds one
        // item, not two.
        Constants.setUpdateStats(screen, 5);
        Constants.setUpdateStats(screen, "5");
        assertTrue(Constants.hasUpdate(screen, "5"));
        // Module 6 was never marked for this screen.
        assertFalse(Constants.hasUpdate(screen, 6));
        assertEquals(1, Constants.hasUpdateModleList.size());
    }

    @Test
    public void csaUrlTakesFirstArgumentAsModuleType() {
        // Only the first extra argument fills ModuleType; for example, 12 gives ModuleType=12 and
        // the later argument is dropped.
        assertEquals(ClientConfig.ModuleServer + "/Csa/sendmessage?ModuleType=12",
                Constants.GetCsaUrl(Constants.CSA_SEND_MESSAGE, 12, "ignored"));
    }
}
