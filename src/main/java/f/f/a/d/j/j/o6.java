package f.f.a.d.j.j;

/**
 * A p6 for a field whose wire type is not valid.
 */
public class o6 extends p6 {
    public o6(String message) {
        super(message);
    }
}
