package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Stand-in for the launcher AndroidX Activity returns on registration: starts the activity for a
 * result under the request code of its key, so the result comes back to that key.
 */
public final class RegisteredLauncher extends ActivityResultLauncher<Intent> {
    private final ActivityResultRegistry registry;
    private final int requestCode;

    public RegisteredLauncher(ActivityResultRegistry registry, String key, int requestCode, StartActivityForResult contract) {
        this.registry = registry;
        this.requestCode = requestCode;
    }

    @Override
    public void launch(Intent input, Bundle options) {
        // Key and contract go unused, and no launch of the key is recorded, unlike AndroidX.
        registry.activity.startActivityForResult(input, requestCode, options);
    }
}
