package contracts;

import android.content.Intent;

import d.a_2;

/**
 * Stand-in for AndroidX Activity's contract that starts an activity from an Intent and returns its
 * result code with its data.
 */
public final class StartActivityForResult {
    public a_2 parseResult(int resultCode, Intent data) {
        return new a_2(resultCode, data);
    }
}
