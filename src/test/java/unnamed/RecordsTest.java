/*
 * Tests the generated record machinery: the watch-event payload's property table and its
 * index-based accessor, equality of parameterized type info, and the generated equals, hashCode
 * and toString of small value holders. Reads and writes go through one shared accessor keyed by
 * property index, and each index matches the declared name order.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import expo.modules.kotlin.records.Field;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;

public class RecordsTest {
    @Test
    public void watchEventPropertiesByIndex() {
        IntrospectionInfo info = WatchEventPropertyDescriptors.introspectionData;
        ObjectAccessor accessor = info.properties[0].accessor;
        WatchEventPayload event = new WatchEventPayload();
        // One value per property index; the null in the last slot is allowed only because that
        // property is nullable.
        Object[] values = {new WatchEventType(), "/a", true, 7, "/b", null};
        String[] names = {"type", "path", "isDirectory", "nativeEventFlags", "newPath", "newPathIsDirectory"};
        for (int i = 0; i < 6; i++) {
            PropertyInfo property = info.properties[i];
            assertEquals(names[i], property.name);
            assertEquals(i, property.index);
            assertSame(accessor, property.accessor);
            // Only the last two properties, indices 4 and 5, are nullable.
            assertEquals(i >= 4, property.type.isNullable());
            assertEquals(Field.class, property.annotations[0].annotationClass);
            accessor.setProperty(i, event, values[i]);
            assertEquals(values[i], accessor.getProperty(i, event));
        }
        assertEquals(7, event.nativeEventFlags);
        assertEquals("/b", event.newPath);
        // The non-null path property rejects null with NullPointerException.
        assertThrows(NullPointerException.class, () -> accessor.setProperty(1, event, null));
        // Here, out-of-range indices throw IndexOutOfBoundsException, whereas the colour accessor
        // throws IllegalArgumentException.
        assertThrows(IndexOutOfBoundsException.class, () -> accessor.getProperty(6, event));
        assertThrows(IndexOutOfBoundsException.class, () -> accessor.setProperty(-1, event, 1));
    }

    @Test
    public void typeInfoEqualityAndHash() {
        IntrospectionInfo intro = WatchEventPropertyDescriptors.introspectionData;
        ArrayList<TypeInfo> params = new ArrayList<>(List.of(TypeInfos.STRING));
        ParameterizedTypeInfo type = new ParameterizedTypeInfo(List.class, false, intro, params);
        // A copy of the parameter list is equal, so parameters are compared by content, not by
        // identity.
        ParameterizedTypeInfo same = new ParameterizedTypeInfo(List.class, false, intro, new ArrayList<>(params));
        assertEquals(type, same);
        assertEquals(type.hashCode(), same.hashCode());
        // Class, nullability, introspection data and parameters each take part in equality.
        assertNotEquals(type, new ParameterizedTypeInfo(ArrayList.class, false, intro, params));
        assertNotEquals(type, new ParameterizedTypeInfo(List.class, true, intro, params));
        assertNotEquals(type, new ParameterizedTypeInfo(List.class, false, null, params));
        assertNotEquals(type, new ParameterizedTypeInfo(List.class, false, intro, new ArrayList<>()));
    }

    @Test
    public void idsColoursAndTypedLists() {
        assertEquals(new SharedObjectId(5), new SharedObjectId(5));
        // The id's hash is just its value.
        assertEquals(5, new SharedObjectId(5).hashCode());
        assertEquals("SharedObjectId(value=5)", new SharedObjectId(5).toString());
        ItemStateAppearance colours = new ItemStateAppearance(2, 5);
        assertEquals(colours, new ItemStateAppearance(2, 5));
        assertNotEquals(colours, new ItemStateAppearance(2, null));
        // 67 = 31 × 2 + 5, combining the two colours' hashes.
        assertEquals(67, colours.hashCode());
        // Null colours each contribute 0 to the hash.
        assertEquals(0, new ItemStateAppearance(null, null).hashCode());
        assertEquals("ItemStateAppearance(tabBarItemIconColor=2, tabBarItemTitleFontColor=null)",
                new ItemStateAppearance(2, null).toString());
        TypedListHolder list = new TypedListHolder();
        // Every holder returns the same shared type instance.
        assertSame(list.getType(), new TypedListHolder().getType());
        assertEquals(TypedListHolder.class, JvmClassMappingKt.getJavaClass(list.getType().kClass));
        assertTrue(list.items.isEmpty());
    }
}
