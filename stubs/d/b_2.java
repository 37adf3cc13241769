package d;

/** Stand-in for AndroidX Activity's result callback. */
public interface b_2 {
    void a(Object result);
}
