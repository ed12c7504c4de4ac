// Stand-in for the B4A JavaObject library (reflection on any object) written for this project; not the original.
package anywheresoftware.b4j.object;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps an object (or a Class, for static members) and calls its members by name. */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Class by name; nested classes may be written with dots ("android.widget.ImageView.ScaleType"). */
    public static Class<?> classForName(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, i) + "$" + n.substring(i + 1);
            }
        }
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classForName(className));
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
        return this;
    }

    private Class<?> targetClass() {
        Object o = getObject();
        return o instanceof Class ? (Class<?>) o : o.getClass();
    }

    private Object target() {
        Object o = getObject();
        return o instanceof Class ? null : o;
    }

    public Object GetField(String field) throws Exception {
        return targetClass().getField(field).get(target());
    }

    /** Calls the public method with that name whose parameters accept args (boxing, number widening). */
    public Object RunMethod(String method, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        for (Method m : targetClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterTypes().length != args.length) continue;
            if (target() == null && !Modifier.isStatic(m.getModifiers())) continue;
            Object[] converted = convert(m.getParameterTypes(), args);
            if (converted != null) return m.invoke(target(), converted);
        }
        throw new NoSuchMethodException(targetClass().getName() + "." + method);
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive()) return null;
            } else if (t.isPrimitive()) {
                if (t == boolean.class) {
                    if (!(a instanceof Boolean)) return null;
                } else if (t == char.class) {
                    if (!(a instanceof Character)) return null;
                } else {
                    if (!(a instanceof Number)) return null;
                    Number n = (Number) a;
                    if (t == int.class) a = n.intValue();
                    else if (t == long.class) a = n.longValue();
                    else if (t == float.class) a = n.floatValue();
                    else if (t == double.class) a = n.doubleValue();
                    else if (t == short.class) a = n.shortValue();
                    else a = n.byteValue();
                }
            } else if (!t.isInstance(a)) return null;
            out[i] = a;
        }
        return out;
    }

    /**
     * An object implementing interfaceName whose calls raise &lt;eventName&gt;_event(methodName, args)
     * on the main looper and return returnValue.
     */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
        Class<?> iface = classForName(interfaceName);
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        InvocationHandler h = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return "JavaObject event " + event;
                    }
                }
                ba.raiseEventFromUI(proxy, event, method.getName(), args);
                return returnValue;
            }
        };
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, h);
    }
}
