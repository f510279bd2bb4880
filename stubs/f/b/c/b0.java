// Stand-in for the IronSource SDK's entry point, under the obfuscated names the app calls. No ad
// server or advertising-id service is reachable here: the advertiser id is empty, a load reports a
// failure to the listener on the main thread, nothing is ever ready and show does nothing.
package f.b.c;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.b.c.c1.c_2;
import f.b.c.f1.o;

public class b0 {
    private static String appKey;
    private static String userId;
    private static o listener;

    /** The advertiser id. */
    public static String a(Context context) {
        return "";
    }

    /** Pause. */
    public static void a(Activity activity) {
    }

    /** Init with an app key. */
    public static void a(Activity activity, String key) {
        appKey = key;
    }

    /** Sets the user id. */
    public static void a(String id) {
        userId = id;
    }

    /** Sets the interstitial listener. */
    public static void a(o interstitialListener) {
        listener = interstitialListener;
    }

    /** Whether an interstitial is ready. */
    public static boolean a() {
        return false;
    }

    /** Loads an interstitial. */
    public static void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.a(new c_2("No ads to show"));
                }
            }
        });
    }

    /** Shows the interstitial. */
    public static void c() {
    }
}
