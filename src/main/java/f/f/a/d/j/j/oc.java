package f.f.a.d.j.j;

/**
 * Flag values read through pc.
 */
public interface oc {
    boolean a();

    boolean b();
}
