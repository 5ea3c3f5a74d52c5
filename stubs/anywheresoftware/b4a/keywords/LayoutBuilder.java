// Stand-in for the B4A layout engine (served by no registry), the host's part: loads a layout's
// views into a parent and runs its designer script, LS_<name>.LS_general.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LayoutBuilder {
    /** A view whose text size a script sets, in the same units as TextView.setTextSize. */
    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    public static class LabelWrapper extends ViewWrapper<TextView> implements DesignerTextSizeMethod {
        public float getTextSize() {
            return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
        }

        public void setTextSize(float size) {
            getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private static double scaleRate;
    private static int width, height;
    private static float scale;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Multiplies each view's place, size and text size by 1 + rate * ((w + h) / (750 * scale) - 1). */
    public static void scaleAll(HashMap<String, ViewWrapper<?>> views) {
        double f = 1 + scaleRate * ((width + height) / (750.0 * scale) - 1);
        for (ViewWrapper<?> v : views.values()) {
            v.setLeft((int) (v.getLeft() * f));
            v.setTop((int) (v.getTop() * f));
            v.setWidth((int) (v.getWidth() * f));
            v.setHeight((int) (v.getHeight() * f));
            if (v instanceof DesignerTextSizeMethod) {
                DesignerTextSizeMethod t = (DesignerTextSizeMethod) v;
                t.setTextSize((float) (t.getTextSize() * f));
            }
        }
    }

    /** The layout resource of a designer layout: "1" is the widget's, "3hours" is threehours. */
    static String resourceName(String layout) {
        return layout.equals("1") ? "widgetservice_layout" : layout.equals("3hours") ? "threehours" : layout;
    }

    /**
     * Inflates the layout at the given scale (pixels per dip) into parent, wraps its views by
     * lower-case id name, and runs the layout's script for a parent of width x height pixels.
     */
    public static HashMap<String, ViewWrapper<?>> loadLayout(ViewGroup parent, String layout, int width, int height, float scale) throws Exception {
        Context c = parent.getContext();
        Configuration conf = new Configuration(c.getResources().getConfiguration());
        conf.densityDpi = Math.round(scale * 160);
        Context scaled = c.createConfigurationContext(conf);
        int id = c.getResources().getIdentifier(resourceName(layout), "layout", c.getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(scaled).inflate(id, parent, false);
        parent.addView(root);
        HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
        wrap(root, views);
        LayoutBuilder.width = width;
        LayoutBuilder.height = height;
        LayoutBuilder.scale = scale;
        Class.forName(c.getPackageName() + ".designerscripts.LS_" + layout)
                .getMethod("LS_general", HashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, scale);
        return views;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void wrap(ViewGroup group, HashMap<String, ViewWrapper<?>> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            ViewWrapper w = v instanceof TextView ? new LabelWrapper() : new ViewWrapper<View>();
            w.setObject(v);
            views.put(v.getResources().getResourceEntryName(v.getId()).toLowerCase(), w);
            if (v instanceof ViewGroup)
                wrap((ViewGroup) v, views);
        }
    }
}
