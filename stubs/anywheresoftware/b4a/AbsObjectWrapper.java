// Stand-in for the B4A runtime's AbsObjectWrapper (base of all wrappers) written for this project; not the original.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private Object object;

    @SuppressWarnings("unchecked")
    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return (T) object;
    }

    @SuppressWarnings("unchecked")
    public T getObjectOrNull() {
        return (T) object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    /** Puts object into wrapper and returns the wrapper. */
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
        ((AbsObjectWrapper<?>) wrapper).object = object;
        return wrapper;
    }

    @Override
    public String toString() {
        if (object == null) return "(" + getClass().getSimpleName() + ") Not initialized";
        return "(" + object.getClass().getSimpleName() + ") " + object;
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).object;
        return object == null ? o == null : object.equals(o);
    }
}
