// Stand-in for the Reflection library (served by no registry): Java reflection on Target, with
// "java.lang.int" and "java.lang.boolean" naming the primitive types.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /**
     * Only java.lang.int and java.lang.boolean map to primitives in this stub. Any other name goes
     * to Class.forName, so java.lang.long or java.lang.float throw ClassNotFoundException, unlike
     * the Reflection library, which maps each primitive that way.
     */
    private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
        Class<?>[] c = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            c[i] = types[i].equals("java.lang.int") ? int.class
                    : types[i].equals("java.lang.boolean") ? boolean.class : Class.forName(types[i]);
        return c;
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass().getMethod(method), Target, new Object[0]);
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass().getMethod(method, classes(types)), Target, args);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className).getMethod(method, classes(types)), null, args);
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        return Class.forName(className).getConstructor(classes(types)).newInstance(args);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Object GetField(String field) throws Exception {
        return Target.getClass().getField(field).get(Target);
    }

    public void SetField2(String field, Object value) throws Exception {
        Target.getClass().getField(field).set(Target, value);
    }

    public Context GetContext(BA ba) {
        return ba.context;
    }

    /** The activity now resumed in this process, or null. */
    public Object GetActivity(BA ba) {
        return BA.resumedActivity;
    }

    /** The static processBA of the module of that name. */
    public BA GetProcessBA(String module) throws Exception {
        return (BA) GetStaticField(BA.packageName + "." + module.toLowerCase(), "processBA");
    }
}
