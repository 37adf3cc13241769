package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the observer AndroidX Activity registers for one key: from ON_START it hands the
 * key's results to the callback, from ON_STOP the registry holds them until the next start, and
 * ON_DESTROY drops the key.
 */
public final class ResultObserver implements LifecycleEventObserver {
    private final ActivityResultRegistry registry;
    private final String key;
    private final ActivityResultCallback<ActivityResult> callback;
    private final StartActivityForResult contract;

    public ResultObserver(ActivityResultRegistry registry, String key, ActivityResultCallback<ActivityResult> callback, StartActivityForResult contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.startedObservers.put(key, this);
            ActivityResult pending = registry.pendingResults.remove(key);
            if (pending != null) {
                deliver(pending.resultCode, pending.data);
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.startedObservers.remove(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }

    void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
