package com.evtelix.onekey;

import android.content.Context;
import android.provider.Settings;

/**
 * Stands in for the carrier one-key login SDK (a host sign-in service the JVM host cannot reach).
 * It hands back a login token for this device's number at once; the backend turns the token into
 * the number, as the carrier's gateway would.
 */
public final class OneKeyAuth {

    private OneKeyAuth() {
    }

    public interface TokenListener {
        void onToken(String token);
    }

    public static void getLoginToken(Context context, TokenListener listener) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.onToken("onekey-" + (device == null ? "device" : device));
    }
}
