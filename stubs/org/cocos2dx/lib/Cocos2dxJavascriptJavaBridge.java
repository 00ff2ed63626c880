// Stand-in for the engine's JavaScript bridge: scripts are logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        // Returns nothing, unlike the engine's native evalString, which runs the script and
        // returns an int.
        Log.d("jsbridge", value);
    }
}
