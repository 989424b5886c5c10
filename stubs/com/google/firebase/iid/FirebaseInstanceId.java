// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID); Google Play
// services is not on these machines. The token is made once and kept in the app's
// SharedPreferences until deleteInstanceId() drops it.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "stub_firebase_instance_id";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /** Used only when no application is running (no SharedPreferences then). */
    private String memoryToken;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = prefs();
        String token = prefs != null ? prefs.getString(KEY_TOKEN, null) : memoryToken;
        if (token == null) {
            token = UUID.randomUUID().toString();
            if (prefs != null) {
                prefs.edit().putString(KEY_TOKEN, token).commit();
            } else {
                memoryToken = token;
            }
        }
        // This task completes at once. The real task finishes later, after a server call.
        return Tasks.forResult(new InstanceIdResult(token));
    }

    /** Forgets the token; the next getInstanceId() makes a new one. */
    public synchronized void deleteInstanceId() throws IOException {
        // This never blocks. The real call waits on the server.
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(KEY_TOKEN).commit();
        }
        memoryToken = null;
    }

    /** The running application, taken from android.app.ActivityThread (works on devices and under Robolectric). */
    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
