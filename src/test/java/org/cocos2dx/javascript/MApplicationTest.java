/*
 * Robolectric tests for the application class, which check that it becomes the singleton when the
 * app starts and that its network checks report to JavaScript or the log; each test counts log
 * messages, because the bridge stub logs scripts instead of running them.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MApplicationTest {

    /**
     * Counts the messages under tag that equal msg exactly; entries pile up within one test, so
     * each count includes earlier calls.
     */
    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    private static long checkNet() {
        MApplication.checkNet();
        return logged("jsbridge", "window.CheckNetwork(\"\");");
    }

    @Test
    public void start() {
        assertSame(RuntimeEnvironment.getApplication(), MApplication.getInstance());
        // Expects exactly one success message, since the MetaAdApi stub calls onInitSuccess at
        // once during init.
        assertEquals(1, logged("#mapp", "onInitSuccess"));
    }

    @Test
    public void checkNetTellsJavascriptWhenOffline() {
        ConnectivityManager manager =
                (ConnectivityManager) MApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected network, so no script is sent and the count stays 0.
        assertEquals(0, checkNet());
        shadowOf(manager).setActiveNetworkInfo(null);
        // With no active network the script is sent once, so the count goes from 0 to 1.
        assertEquals(1, checkNet());
        // A Wi-Fi network that exists but is disconnected also counts as offline, so the count
        // reaches 2.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(2, checkNet());
    }

    @Test
    public void isConnected() {
        MApplication.isConnected();
        assertEquals(1, logged("netlog", "CheckNetwork isConnected"));
    }
}
