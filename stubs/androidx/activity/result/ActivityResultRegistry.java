package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX Activity's result registry: gives each key a request code, and hands a
 * result that comes back under that code to the key's observer while its activity is started,
 * holding it until then otherwise.
 */
public class ActivityResultRegistry {
    public final Activity activity;
    /** Key to the lifecycle its observers watch, with those observers. */
    public final Map<String, LifecycleContainer> keyToLifecycleContainers = new HashMap<>();
    final Map<String, Integer> requestCodes = new HashMap<>();
    final Map<String, ResultObserver> startedObservers = new HashMap<>();
    final Map<String, ActivityResult> pendingResults = new HashMap<>();
    /**
     * Codes count up from 0x10000 in this stub, where AndroidX picks each one at random at or
     * above that value.
     */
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
            // A result goes to any started observer of the key, where AndroidX also requires that
            // the key was launched and otherwise holds it.
            if (entry.getValue() == requestCode) {
                ResultObserver observer = startedObservers.get(entry.getKey());
                if (observer != null) {
                    observer.deliver(resultCode, data);
                } else {
                    pendingResults.put(entry.getKey(), new ActivityResult(resultCode, data));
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
        keyToLifecycleContainers.remove(key);
    }

    public static final class LifecycleContainer {
        public final Lifecycle lifecycle;
        public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

        public LifecycleContainer(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }
    }
}
