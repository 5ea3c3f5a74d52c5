// Stand-in for HttpUtils2's httpjob (served by no registry): created only.
package anywheresoftware.b4a.samples.httputils2;

public class httpjob {
}
