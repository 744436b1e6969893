// Stand-in for the ad service's ad request (not rebuilt): carries nothing, since no ads are served.
package b.c.b.a.a;

public class d {

    /** The request builder. */
    public static class a_2 {

        /** Would mark a test device; no ads are served here. */
        public a_2 b(String testDevice) {
            return this;
        }

        public d a() {
            return new d();
        }
    }
}
