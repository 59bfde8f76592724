/*
 * Checks the generated property table for the date-time picker colour overrides: 42 nullable Color
 * properties sharing one index-based accessor. Values written by index must be readable both by
 * index and through the public field of the same name.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import expo.modules.ui.DateTimePickerColorOverrides;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickerColorsTest {
    @Test
    public void pickerColoursByIndex() throws Exception {
        IntrospectionInfo info = DateTimePickerColorOverridesDescriptor.PROPERTIES;
        ObjectAccessor accessor = info.properties[0].accessor;
        DateTimePickerColorOverrides record = new DateTimePickerColorOverrides();
        assertEquals(42, info.properties.length);
        for (PropertyInfo property : info.properties) {
            assertSame(accessor, property.accessor);
            // Every property has the same type: a nullable Color.
            assertEquals(TypeInfos.of(Color.class, true, null), property.type);
            accessor.setProperty(property.index, record, new Color());
        }
        for (PropertyInfo property : info.properties) {
            Object colour = accessor.getProperty(property.index, record);
            assertNotNull(colour);
            // The value read by index is the same instance as the field named by the property, so
            // each index lines up with its name.
            assertSame(colour, DateTimePickerColorOverrides.class.getField(property.name).get(record));
        }
        // Index 42 is one past the last property and -1 is below the first; both are rejected with
        // IllegalArgumentException, while a null record gives NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> accessor.getProperty(42, record));
        assertThrows(IllegalArgumentException.class, () -> accessor.setProperty(-1, record, null));
        assertThrows(NullPointerException.class, () -> accessor.getProperty(0, null));
    }
}
