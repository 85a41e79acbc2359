/*
 * Static logging helpers that write through android.util.Log when the ISDEBUG switch equals 1. The
 * one-argument form logs at debug level under TAG, the tag form uses the caller's tag, and the
 * type form picks the log level from the DEBUG to WTF codes.
 */
package talnedex.verbscollection;

import android.util.Log;

class MyLog {

    public static final String TAG = "GUJARAT";

    public static final int DEBUG = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int INFO = 4;
    public static final int WTF = 5;

    /**
     * A compile-time constant. While it is 1 every p() call logs; any other value silences them
     * all.
     */
    public static final int ISDEBUG = 1;


    public static void p(String msg) {
        if (ISDEBUG == 1) {
            Log.d(TAG, msg);
        }
    }

    public static void p(String tag, String msg) {
        if (ISDEBUG == 1) {
            Log.d(tag, msg);
        }
    }


    /**
     * A type code matching none of the constants logs nothing.
     */
    public static void p(int type, String msg) {
        if (ISDEBUG == 1) {
            if (type == DEBUG) {
                Log.d(TAG, msg);
            } else if (type == WARNING) {
                Log.w(TAG, msg);
            } else if (type == ERROR) {
                Log.e(TAG, msg);
            } else if (type == INFO) {
                Log.i(TAG, msg);
            } else if (type == WARNING) {
                Log.w(TAG, msg);
            } else if (type == WTF) {
                Log.wtf(TAG, msg);
            }
        }
    }
}
