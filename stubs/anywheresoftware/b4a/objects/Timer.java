// Stand-in for the B4A runtime's Timer (served by no registry): created only.
package anywheresoftware.b4a.objects;

public class Timer {
}
