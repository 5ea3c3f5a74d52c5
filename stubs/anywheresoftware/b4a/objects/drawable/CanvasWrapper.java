// Stand-in for the B4A runtime's CanvasWrapper (served by no registry): its bitmap wrapper only.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<android.graphics.Bitmap> {
    }
}
