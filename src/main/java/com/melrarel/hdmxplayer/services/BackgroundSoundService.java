/*
 * A service that can only be started: onBind returns null, so binding clients get no interface.
 */
package com.melrarel.hdmxplayer.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The splash screen stops this service when the user backs out.
public class BackgroundSoundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
