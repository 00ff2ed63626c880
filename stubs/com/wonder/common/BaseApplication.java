// Stand-in for the publisher's base application class.
package com.wonder.common;

import android.app.Application;

public class BaseApplication extends Application {
}
