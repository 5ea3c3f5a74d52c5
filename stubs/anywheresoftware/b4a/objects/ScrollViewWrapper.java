// Stand-in for the B4A runtime's ScrollViewWrapper (served by no registry).
package anywheresoftware.b4a.objects;

public class ScrollViewWrapper extends ViewWrapper<android.widget.ScrollView> {
}
