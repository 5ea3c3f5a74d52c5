// Stand-in for the B4A runtime's SQL library (served by no registry): created only.
package anywheresoftware.b4a.sql;

public class SQL {
    public static class CursorWrapper {
    }
}
