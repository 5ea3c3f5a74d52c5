// Stand-in for the B4A runtime's ViewWrapper (served by no registry): left, top, width and height
// are the view's margins and size in its parent, in pixels.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    private ViewGroup.MarginLayoutParams params() {
        return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
    }

    private void apply(ViewGroup.MarginLayoutParams p) {
        getObject().setLayoutParams(p);
    }

    public int getLeft() {
        return params().leftMargin;
    }

    public void setLeft(int left) {
        ViewGroup.MarginLayoutParams p = params();
        p.leftMargin = left;
        apply(p);
    }

    public int getTop() {
        return params().topMargin;
    }

    public void setTop(int top) {
        ViewGroup.MarginLayoutParams p = params();
        p.topMargin = top;
        apply(p);
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        ViewGroup.MarginLayoutParams p = params();
        p.width = width;
        apply(p);
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        ViewGroup.MarginLayoutParams p = params();
        p.height = height;
        apply(p);
    }

    /**
     * Hiding sets INVISIBLE in this stub, so the hidden view still takes its place in the layout;
     * B4A's own wrapper sets GONE.
     */
    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
