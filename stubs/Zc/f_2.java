/* Stand-in for the ad SDK's ad request and its builder, not the real SDK: it carries nothing. */
package Zc;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
