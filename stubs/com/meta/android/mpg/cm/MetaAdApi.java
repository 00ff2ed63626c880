// Stand-in for the ad SDK: init succeeds.
package com.meta.android.mpg.cm;

import android.app.Application;

import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    public static MetaAdApi get() {
        return new MetaAdApi();
    }

    public void init(Application application, String appKey, InitCallback callback) {
        callback.onInitSuccess();
    }
}
