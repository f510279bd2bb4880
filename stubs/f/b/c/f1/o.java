// Stand-in for the IronSource SDK's interstitial listener, under the obfuscated names the app calls.
package f.b.c.f1;

import f.b.c.c1.c_2;

public interface o {
    void a();
    void a(c_2 error);
    void d();
    void e();
    void b(c_2 error);
    void c();
    void b();
}
