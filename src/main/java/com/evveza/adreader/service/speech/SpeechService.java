/*
 * Android service whose onBind returns null, so a client that binds to it receives no interface to
 * call.
 */
package com.evveza.adreader.service.speech;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 听书服务。书架只会在听的书被移出书架时停止它。
 */
public class SpeechService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
