// Stand-in for Firebase Messaging's FirebaseMessagingService (firebase-messaging is not served at
// a version that matches the firebase-iid 19 the app uses). A plain Service: the app's subclass
// overrides the two callbacks, and whatever delivers a push (FCM on a device, a test here) calls
// onMessageReceived with the message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A push has come. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** The device's push token has changed. */
    public void onNewToken(String token) {
    }
}
