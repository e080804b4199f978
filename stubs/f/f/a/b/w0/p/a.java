/*
 * Stands in for f.f.a.b.w0.p.a, a class of the ExoPlayer UI build the app was made with that the
 * served ExoPlayer 2.14.2 has no counterpart for: a shared instance that the VOD player hands a
 * text and a flag before it lays out its screen. Nothing in the app reads them back, so this keeps
 * them and does nothing else.
 */
package f.f.a.b.w0.p;

public class a {
    public static a instance;
    public String text;
    public Boolean flag;

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void e(String text) {
        this.text = text;
    }

    public void d(Boolean flag) {
        this.flag = flag;
    }
}
