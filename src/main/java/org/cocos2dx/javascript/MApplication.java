/*
 * Android application class that stores itself as a static singleton when created and then starts
 * the Meta ad SDK, logging whether initialization succeeded or failed. Static network helpers use
 * that stored instance to query the connectivity service. When no connected network is found,
 * checkNet calls into JavaScript. These helpers depend on onCreate having run first, because they
 * read the stored instance.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.InitCallback;
import com.wonder.common.BaseApplication;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MApplication extends BaseApplication {

    private static String TAG = "#mapp";
    private static String appKey = "YOUR_APP_KEY";
    /**
     * Assigned in onCreate and null before then, so a static helper called earlier would throw a
     * NullPointerException.
     */
    private static MApplication mInstance;
    private Activity mActivity;

    public static MApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before initSdk, which passes mInstance as the SDK's context.
        mInstance = this;

        initSdk();
    }

    private void initSdk() {
        Log.v(TAG,"-------初始化 MApplication");
        // The result arrives later through this callback, and it is only logged.
        MetaAdApi.get().init(mInstance, appKey, new InitCallback() {

            @Override
            public void onInitSuccess() {
                Log.d(TAG, "onInitSuccess");
            }

            @Override
            public void onInitFailed(int code, String msg) {
                Log.d(TAG, String.format("onInitFailed: code: %1d,  msg: %2s", code, msg));

            }
        });
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static void isConnected(){
        Log.v("netlog","CheckNetwork isConnected");
        getActiveNetworkInfo();
    }

    // Tells the JS side when there is no network connection
    public static void checkNet() {
        NetworkInfo info = getActiveNetworkInfo();
        Log.v("netlog","checkNet ");
        // Offline covers two cases: no active network, where info is null, and an active network
        // that reports it is not connected.
        if (info == null || !info.isConnected()) {
            Log.v("netlog","noNet ");
            // The JavaScript call is queued onto the Cocos GL thread instead of running on the
            // caller's thread.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // Calls the global CheckNetwork function with an empty string argument.
                    Cocos2dxJavascriptJavaBridge.evalString("window.CheckNetwork(\"\");");
                }
            });
        }else {
            Log.v("netlog","hasNet ");
        }
    }

    private static NetworkInfo getActiveNetworkInfo() {
        // Uses the instance stored in onCreate as the context for looking up the system service.
        ConnectivityManager manager =(ConnectivityManager) mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
        return  manager.getActiveNetworkInfo() ;
    }
}
