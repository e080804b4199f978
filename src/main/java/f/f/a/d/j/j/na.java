package f.f.a.d.j.j;

/**
 * Flag values read through pa.
 */
public interface na {
    boolean a();

    boolean b();

    boolean c();

    boolean d();
}
