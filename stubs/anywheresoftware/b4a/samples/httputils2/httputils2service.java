// Stand-in for HttpUtils2's httputils2service (served by no registry): declared only.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
