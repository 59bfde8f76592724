package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Arrays handed back for reuse; get gives a kept one of the type that is large enough, or a new one.
 */
public final class ByteArrayPool {
    private final ArrayList<Object> free = new ArrayList<>();

    public Object get(int size, Class<?> type) {
        for (int i = 0; i < this.free.size(); i++) {
            Object array = this.free.get(i);
            if (array.getClass() == type && Array.getLength(array) >= size) {
                return this.free.remove(i);
            }
        }
        return Array.newInstance(type.getComponentType(), size);
    }

    public void put(Object array) {
        this.free.add(array);
    }
}
