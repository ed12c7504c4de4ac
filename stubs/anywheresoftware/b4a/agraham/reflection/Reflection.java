// Stand-in for the B4A Reflection library's Reflection object written for this project; not the original.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/** Calls methods on Target by name; string arguments are converted to the named (primitive) types. */
public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg1, String type1) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[]{arg1}, new String[]{type1});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[]{arg1, arg2}, new String[]{type1, type2});
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        if (args == null) args = new Object[0];
        if (types == null) types = new String[0];
        return invoke(Class.forName(className), null, method, args, types);
    }

    private static Object invoke(Class<?> cls, Object target, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        Object[] values = new Object[args.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = type(types[i]);
            values[i] = args[i] instanceof String ? parse((String) args[i], classes[i]) : args[i];
        }
        Method m = cls.getMethod(method, classes);
        try {
            m.setAccessible(true);
        } catch (RuntimeException ignored) {
        }
        return m.invoke(target, values);
    }

    /**
     * Only these five primitive names are mapped here. The Reflection library also takes
     * java.lang.byte, java.lang.short and java.lang.char, which in this stub fall through to
     * Class.forName and throw ClassNotFoundException.
     */
    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name);
        }
    }

    private static Object parse(String s, Class<?> c) {
        if (c == boolean.class) return Boolean.parseBoolean(s);
        if (c == int.class) return (int) Double.parseDouble(s);
        if (c == long.class) return (long) Double.parseDouble(s);
        if (c == float.class) return Float.parseFloat(s);
        if (c == double.class) return Double.parseDouble(s);
        return s;
    }
}
