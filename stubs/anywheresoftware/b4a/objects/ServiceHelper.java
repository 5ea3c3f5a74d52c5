// Stand-in for the B4A runtime's ServiceHelper (served by no registry): created only.
package anywheresoftware.b4a.objects;

public class ServiceHelper {
    public ServiceHelper(android.app.Service service) {
    }

    public static void init() {
    }
}
