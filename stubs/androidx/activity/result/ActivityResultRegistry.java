package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import d.a_2;

/**
 * Stand-in for AndroidX Activity's result registry: gives each key a request code, and hands a
 * result that comes back under that code to the key's observer while its activity is started,
 * holding it until then otherwise.
 */
public class ActivityResultRegistry {
    public final Activity activity;
    /** Key to the lifecycle its observers watch, with those observers. */
    public final Map<String, LifecycleContainer> d = new HashMap<>();
    final Map<String, Integer> requestCodes = new HashMap<>();
    final Map<String, ActivityResultRegistry$1> startedObservers = new HashMap<>();
    final Map<String, a_2> pendingResults = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public int registerKey(String key) {
        Integer requestCode = requestCodes.get(key);
        if (requestCode == null) {
            requestCode = nextRequestCode++;
            requestCodes.put(key, requestCode);
        }
        return requestCode;
    }

    /** Returns false when the request code belongs to no key of this registry. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Integer> entry : requestCodes.entrySet()) {
            if (entry.getValue() == requestCode) {
                ActivityResultRegistry$1 observer = startedObservers.get(entry.getKey());
                if (observer != null) {
                    observer.deliver(resultCode, data);
                } else {
                    pendingResults.put(entry.getKey(), new a_2(resultCode, data));
                }
                return true;
            }
        }
        return false;
    }

    void unregister(String key) {
        requestCodes.remove(key);
        startedObservers.remove(key);
        pendingResults.remove(key);
        d.remove(key);
    }

    public static final class LifecycleContainer {
        public final LifecycleRegistry a;
        public final ArrayList<LifecycleEventObserver> b = new ArrayList<>();

        public LifecycleContainer(LifecycleRegistry lifecycle) {
            this.a = lifecycle;
        }
    }
}
