package a.d.b.b.a;

/**
 * Stand-in for the ads SDK's ad listener: f when an ad has loaded, a when it is closed, b when
 * loading failed with an error code.
 */
public abstract class c_2 {

    public abstract void a();

    public abstract void b(int code);

    public abstract void f();
}
