package d;

import android.content.Intent;

/** Stand-in for AndroidX Activity's result: the result code and the data Intent. */
public final class a_2 {
    public final int e;
    public final Intent f;

    public a_2(int resultCode, Intent data) {
        this.e = resultCode;
        this.f = data;
    }
}
