// Stand-in for the B4A runtime's Map (insertion-ordered map wrapper) written for this project; not the original.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<>());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public Object Remove(Object key) {
        return getObject().remove(key);
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public int getSize() {
        return getObject().size();
    }

    public void Clear() {
        getObject().clear();
    }

    public Object GetKeyAt(int index) {
        Iterator<Object> it = getObject().keySet().iterator();
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }

    public Object GetValueAt(int index) {
        Iterator<Object> it = getObject().values().iterator();
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }
}
