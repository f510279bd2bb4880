// Stand-in for the IronSource SDK's error class, under the obfuscated name the app calls.
package f.b.c.c1;

public class c_2 {
    private final String message;

    public c_2(String message) {
        this.message = message;
    }

    /** The error message. */
    public String b() {
        return message;
    }
}
