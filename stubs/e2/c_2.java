package e2;

/** Stand-in for the ad SDK's start-up listener. */
public interface c_2 {
    void a(b_2 status);
}
