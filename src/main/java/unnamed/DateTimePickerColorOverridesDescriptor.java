/*
 * Reads and writes the 42 Color properties of a DateTimePickerColorOverrides record by integer
 * index, and publishes a static table that describes those properties. The static initializer
 * builds that table once, with every PropertyInfo sharing one stateless accessor instance, plus
 * the record-level marker annotation and DescriptorDefaults.DEFAULTS. Code that holds a record
 * calls getProperty or setProperty with an entry's index. Reads go through the record's getter
 * methods, and writes assign its public fields directly. No state is kept between calls, so calls
 * can come in any order.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.DateTimePickerColorOverrides;

/**
 * Index-based accessor for the 42 color fields of DateTimePickerColorOverrides. One integer index
 * ties three places together: the PropertyInfo list in the static block, the cases in getProperty,
 * and the cases in setProperty. When you add, remove or reorder a property, change all three together.
 * Otherwise a read or write lands on a different field without any error.
 */
public final class DateTimePickerColorOverridesDescriptor implements ObjectAccessor
{
    /**
     * Assigned once when the class is initialized and never reassigned. All 42 PropertyInfo
     * entries inside it carry the accessor built in the static block, so the accessor any entry
     * hands out is an instance of this class.
     */
    public static final IntrospectionInfo PROPERTIES;

    // Each property's index matches the branches in getProperty and setProperty below.
    static
    {
        // This accessor has no fields, so one instance serves all 42 descriptors. getProperty and setProperty
        // choose the field from the index alone.
        DateTimePickerColorOverridesDescriptor accessor = new DateTimePickerColorOverridesDescriptor();
        // Property indexes run from 0 to 41 with no gaps, in the same order as the switch cases
        // below. Every entry has the same shape: public visibility, one Field annotation entry,
        // and a Color type descriptor built by the same call. Only the name and the index differ
        // between entries. getProperty and setProperty never read the name strings, only the index, so renaming an
        // entry here does not change which field it reaches.
        IntrospectionInfo desc = new IntrospectionInfo(DateTimePickerColorOverrides.class, new AnnotationInfo[]{new AnnotationInfo(22, RecordMarker.class, AnnotationArgs.EMPTY)}, new PropertyInfo[]{new PropertyInfo("containerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 0, accessor), new PropertyInfo("titleContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 1, accessor), new PropertyInfo("headlineContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 2, accessor), new PropertyInfo("weekdayContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 3, accessor), new PropertyInfo("subheadContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 4, accessor), new PropertyInfo("navigationContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 5, accessor), new PropertyInfo("yearContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 6, accessor), new PropertyInfo("disabledYearContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 7, accessor), new PropertyInfo("currentYearContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 8, accessor), new PropertyInfo("selectedYearContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 9, accessor), new PropertyInfo("disabledSelectedYearContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 10, accessor), new PropertyInfo("selectedYearContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 11, accessor), new PropertyInfo("disabledSelectedYearContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 12, accessor), new PropertyInfo("dayContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 13, accessor), new PropertyInfo("disabledDayContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 14, accessor), new PropertyInfo("selectedDayContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 15, accessor), new PropertyInfo("disabledSelectedDayContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 16, accessor), new PropertyInfo("selectedDayContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 17, accessor), new PropertyInfo("disabledSelectedDayContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 18, accessor), new PropertyInfo("todayContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 19, accessor), new PropertyInfo("todayDateBorderColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 20, accessor), new PropertyInfo("dayInSelectionRangeContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 21, accessor), new PropertyInfo("dayInSelectionRangeContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 22, accessor), new PropertyInfo("dividerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 23, accessor), new PropertyInfo("clockDialColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 24, accessor), new PropertyInfo("clockDialSelectedContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 25, accessor), new PropertyInfo("clockDialContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 26, accessor), new PropertyInfo("clockDialUnselectedContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 27, accessor), new PropertyInfo("selectorColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 28, accessor), new PropertyInfo("periodSelectorBorderColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 29, accessor), new PropertyInfo("periodSelectorSelectedContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 30, accessor), new PropertyInfo("periodSelectorContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 31, accessor), new PropertyInfo("periodSelectorUnselectedContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 32, accessor), new PropertyInfo("periodSelectorSelectedContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 33, accessor), new PropertyInfo("periodSelectorContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 34, accessor), new PropertyInfo("periodSelectorUnselectedContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 35, accessor), new PropertyInfo("timeSelectorSelectedContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 36, accessor), new PropertyInfo("timeSelectorContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 37, accessor), new PropertyInfo("timeSelectorUnselectedContainerColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 38, accessor), new PropertyInfo("timeSelectorSelectedContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 39, accessor), new PropertyInfo("timeSelectorContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 40, accessor), new PropertyInfo("timeSelectorUnselectedContentColor", MemberVisibility.PUBLIC, new AnnotationInfo[]{new AnnotationInfo(22, Field.class, AnnotationArgs.EMPTY)}, TypeInfos.of(Color.class, true, null), 41, accessor)}, DescriptorDefaults.DEFAULTS);
        // The table is assigned only after the whole constructor expression has finished. If any
        // part of it throws, class initialization fails with ExceptionInInitializerError and later
        // uses of the class fail too, so no caller sees a half-built PROPERTIES.
        PROPERTIES = desc;
    }

    /**
     * The switch tests the index before anything touches record, so an unknown index with a null
     * record goes to the default branch and does not throw NullPointerException. A record of
     * another class passes the null check and then fails the cast with ClassCastException. The
     * returned Object is whatever the getter returns, passed back unchanged.
     */
    @Override
    public final Object getProperty(int propertyIndex, Object record)
    {
        // Each case number must equal the index given to the matching PropertyInfo. For
        // example, index 20 reads todayDateBorderColor. If two descriptor entries are swapped
        // without swapping their cases, getProperty returns the other property's color.
        switch (propertyIndex)
        {
            // Every case from 0 to 41 has the same three steps: test record for null, cast it,
            // call one getter. Only the case label and the getter name vary, so adding a property
            // means copying this block with the next free index and the new getter. Indexes 0 to 5
            // run from containerColor to navigationContentColor.
            case 0:
                // A null record fails here, before any cast or getter call. Calling the getter on
                // null would also throw NullPointerException, but this branch throws it first and
                // without a message.
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getContainerColor();
                throw new NullPointerException();
            // Index 1 reads the title content color, and setProperty case 1 writes the field
            // titleContentColor. A value survives the round trip only while both cases keep the
            // same number.
            case 1:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTitleContentColor();
                throw new NullPointerException();
            case 2:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getHeadlineContentColor();
                throw new NullPointerException();
            case 3:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getWeekdayContentColor();
                throw new NullPointerException();
            case 4:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getSubheadContentColor();
                throw new NullPointerException();
            case 5:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getNavigationContentColor();
                throw new NullPointerException();
            // Indexes 6 to 12 run from yearContentColor to disabledSelectedYearContainerColor, in
            // the same order as the descriptor list and setProperty. Keep this year block
            // contiguous in all three places.
            case 6:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getYearContentColor();
                throw new NullPointerException();
            case 7:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDisabledYearContentColor();
                throw new NullPointerException();
            case 8:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getCurrentYearContentColor();
                throw new NullPointerException();
            case 9:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getSelectedYearContentColor();
                throw new NullPointerException();
            case 10:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDisabledSelectedYearContentColor();
                throw new NullPointerException();
            case 11:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getSelectedYearContainerColor();
                throw new NullPointerException();
            case 12:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDisabledSelectedYearContainerColor();
                throw new NullPointerException();
            // Indexes 13 to 22 run from dayContentColor to dayInSelectionRangeContainerColor.
            // Inserting a new day color in the middle moves every later index up by one, and the
            // descriptor list, this switch and setProperty must all move together.
            case 13:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDayContentColor();
                throw new NullPointerException();
            case 14:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDisabledDayContentColor();
                throw new NullPointerException();
            case 15:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getSelectedDayContentColor();
                throw new NullPointerException();
            case 16:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDisabledSelectedDayContentColor();
                throw new NullPointerException();
            case 17:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getSelectedDayContainerColor();
                throw new NullPointerException();
            case 18:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDisabledSelectedDayContainerColor();
                throw new NullPointerException();
            // Indexes 19 and 20 are the two today colors, todayContentColor and
            // todayDateBorderColor. They sit between the selected-day colors ending at 18 and the
            // selection-range colors at 21 and 22.
            case 19:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTodayContentColor();
                throw new NullPointerException();
            case 20:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTodayDateBorderColor();
                throw new NullPointerException();
            case 21:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDayInSelectionRangeContentColor();
                throw new NullPointerException();
            case 22:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDayInSelectionRangeContainerColor();
                throw new NullPointerException();
            case 23:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getDividerColor();
                throw new NullPointerException();
            // Indexes 24 to 27 are the four clock-dial colors, 28 is selectorColor, 29 to 35 are
            // the seven period-selector colors, and 36 to 41 are the six time-selector colors.
            // Counting them, 24 + 4 + 1 + 7 + 6 = 42 entries, ending at index 41.
            case 24:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getClockDialColor();
                throw new NullPointerException();
            case 25:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getClockDialSelectedContentColor();
                throw new NullPointerException();
            case 26:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getClockDialContentColor();
                throw new NullPointerException();
            case 27:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getClockDialUnselectedContentColor();
                throw new NullPointerException();
            case 28:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getSelectorColor();
                throw new NullPointerException();
            case 29:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getPeriodSelectorBorderColor();
                throw new NullPointerException();
            // From 30 to 35 the period-selector order is selected container, container, unselected
            // container, selected content, content, unselected content. The setProperty cases
            // follow the same order.
            case 30:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getPeriodSelectorSelectedContainerColor();
                throw new NullPointerException();
            case 31:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getPeriodSelectorContainerColor();
                throw new NullPointerException();
            case 32:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getPeriodSelectorUnselectedContainerColor();
                throw new NullPointerException();
            case 33:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getPeriodSelectorSelectedContentColor();
                throw new NullPointerException();
            case 34:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getPeriodSelectorContentColor();
                throw new NullPointerException();
            case 35:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getPeriodSelectorUnselectedContentColor();
                throw new NullPointerException();
            // Indexes 36 to 41 repeat the order of 30 to 35 for the time selector. Only the period
            // selector also has a border color, at 29.
            case 36:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTimeSelectorSelectedContainerColor();
                throw new NullPointerException();
            case 37:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTimeSelectorContainerColor();
                throw new NullPointerException();
            case 38:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTimeSelectorUnselectedContainerColor();
                throw new NullPointerException();
            case 39:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTimeSelectorSelectedContentColor();
                throw new NullPointerException();
            case 40:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTimeSelectorContentColor();
                throw new NullPointerException();
            // Index 41 is the last valid index. Index 42, the number of entries, is the first
            // value that falls through to default.
            case 41:
                if (record != null)
                    return ((DateTimePickerColorOverrides) record).getTimeSelectorUnselectedContentColor();
                throw new NullPointerException();
            // Every index outside 0 to 41, including negative ones, lands here, and the record
            // argument is never examined on this path.
            default:
                // The index is passed as its decimal text, so an index of 42 is reported as "42"
                // and -1 as "-1".
                Errors.unexpectedValue(String.valueOf(propertyIndex));
                // Reached only if the report above returns. In that case getProperty yields null for the
                // unknown index.
                return null;
        }
    }

    /**
     * Writes one property by index directly into the public field, not through a setter. Unlike
     * getProperty, there is no null check on obj, so a null target throws NullPointerException at the
     * field write. The value is cast to Color: a null value is stored as null, and a value of any
     * other type throws ClassCastException before anything is written.
     */
    @Override
    public final void setProperty(int propertyIndex, Object obj, Object value)
    {
        // Uses the same index-to-field mapping as getProperty. For example, index 0 writes containerColor
        // and index 41 writes timeSelectorUnselectedContentColor. Keep this switch in step with
        // the one in getProperty and with the descriptor list. A mismatch makes a value written under one
        // index read back under another.
        switch (propertyIndex)
        {
            // Java evaluates the target expression first, then the value cast, and only then
            // checks the target for null. So an obj of the wrong class fails its own cast first,
            // and a null obj with a non-Color value throws ClassCastException, not
            // NullPointerException.
            case 0:
                ((DateTimePickerColorOverrides) obj).containerColor = (Color) value;
                // The break is needed. Without it, control falls into case 1 and the same value is
                // also stored in titleContentColor, and so on down the switch until the next
                // break.
                break;
            // Each write replaces the field outright with no merge against the old color. Writing
            // null replaces a previously stored color with null.
            case 1:
                ((DateTimePickerColorOverrides) obj).titleContentColor = (Color) value;
                break;
            case 2:
                ((DateTimePickerColorOverrides) obj).headlineContentColor = (Color) value;
                break;
            case 3:
                ((DateTimePickerColorOverrides) obj).weekdayContentColor = (Color) value;
                break;
            case 4:
                ((DateTimePickerColorOverrides) obj).subheadContentColor = (Color) value;
                break;
            case 5:
                ((DateTimePickerColorOverrides) obj).navigationContentColor = (Color) value;
                break;
            // As in getProperty, indexes 6 to 12 write yearContentColor through
            // disabledSelectedYearContainerColor in the same order.
            case 6:
                ((DateTimePickerColorOverrides) obj).yearContentColor = (Color) value;
                break;
            case 7:
                ((DateTimePickerColorOverrides) obj).disabledYearContentColor = (Color) value;
                break;
            case 8:
                ((DateTimePickerColorOverrides) obj).currentYearContentColor = (Color) value;
                break;
            case 9:
                ((DateTimePickerColorOverrides) obj).selectedYearContentColor = (Color) value;
                break;
            case 10:
                ((DateTimePickerColorOverrides) obj).disabledSelectedYearContentColor = (Color) value;
                break;
            case 11:
                ((DateTimePickerColorOverrides) obj).selectedYearContainerColor = (Color) value;
                break;
            case 12:
                ((DateTimePickerColorOverrides) obj).disabledSelectedYearContainerColor = (Color) value;
                break;
            case 13:
                ((DateTimePickerColorOverrides) obj).dayContentColor = (Color) value;
                break;
            case 14:
                ((DateTimePickerColorOverrides) obj).disabledDayContentColor = (Color) value;
                break;
            case 15:
                ((DateTimePickerColorOverrides) obj).selectedDayContentColor = (Color) value;
                break;
            case 16:
                ((DateTimePickerColorOverrides) obj).disabledSelectedDayContentColor = (Color) value;
                break;
            case 17:
                ((DateTimePickerColorOverrides) obj).selectedDayContainerColor = (Color) value;
                break;
            case 18:
                ((DateTimePickerColorOverrides) obj).disabledSelectedDayContainerColor = (Color) value;
                break;
            case 19:
                ((DateTimePickerColorOverrides) obj).todayContentColor = (Color) value;
                break;
            // Index 20 writes todayDateBorderColor here, the same property that getProperty case
            // 20 reads through getTodayDateBorderColor. Writes go to the field and reads go
            // through the getter, so renaming the field means editing this case, while renaming
            // the getter means editing getProperty.
            case 20:
                ((DateTimePickerColorOverrides) obj).todayDateBorderColor = (Color) value;
                break;
            case 21:
                ((DateTimePickerColorOverrides) obj).dayInSelectionRangeContentColor = (Color) value;
                break;
            case 22:
                ((DateTimePickerColorOverrides) obj).dayInSelectionRangeContainerColor = (Color) value;
                break;
            case 23:
                ((DateTimePickerColorOverrides) obj).dividerColor = (Color) value;
                break;
            // Fields are written independently. Storing a color under index 24 leaves
            // clockDialContentColor at 26 and the other dial colors untouched.
            case 24:
                ((DateTimePickerColorOverrides) obj).clockDialColor = (Color) value;
                break;
            case 25:
                ((DateTimePickerColorOverrides) obj).clockDialSelectedContentColor = (Color) value;
                break;
            case 26:
                ((DateTimePickerColorOverrides) obj).clockDialContentColor = (Color) value;
                break;
            case 27:
                ((DateTimePickerColorOverrides) obj).clockDialUnselectedContentColor = (Color) value;
                break;
            case 28:
                ((DateTimePickerColorOverrides) obj).selectorColor = (Color) value;
                break;
            // periodSelectorBorderColor at 29 has no time-selector counterpart. As a result the
            // period block holds seven entries, 29 to 35, and the time block holds six, 36 to 41.
            case 29:
                ((DateTimePickerColorOverrides) obj).periodSelectorBorderColor = (Color) value;
                break;
            case 30:
                ((DateTimePickerColorOverrides) obj).periodSelectorSelectedContainerColor = (Color) value;
                break;
            case 31:
                ((DateTimePickerColorOverrides) obj).periodSelectorContainerColor = (Color) value;
                break;
            case 32:
                ((DateTimePickerColorOverrides) obj).periodSelectorUnselectedContainerColor = (Color) value;
                break;
            case 33:
                ((DateTimePickerColorOverrides) obj).periodSelectorSelectedContentColor = (Color) value;
                break;
            case 34:
                ((DateTimePickerColorOverrides) obj).periodSelectorContentColor = (Color) value;
                break;
            case 35:
                ((DateTimePickerColorOverrides) obj).periodSelectorUnselectedContentColor = (Color) value;
                break;
            case 36:
                ((DateTimePickerColorOverrides) obj).timeSelectorSelectedContainerColor = (Color) value;
                break;
            case 37:
                ((DateTimePickerColorOverrides) obj).timeSelectorContainerColor = (Color) value;
                break;
            case 38:
                ((DateTimePickerColorOverrides) obj).timeSelectorUnselectedContainerColor = (Color) value;
                break;
            case 39:
                ((DateTimePickerColorOverrides) obj).timeSelectorSelectedContentColor = (Color) value;
                break;
            case 40:
                ((DateTimePickerColorOverrides) obj).timeSelectorContentColor = (Color) value;
                break;
            // This is the last valid write index. An index of 42 falls through to default without
            // touching obj.
            case 41:
                ((DateTimePickerColorOverrides) obj).timeSelectorUnselectedContentColor = (Color) value;
                break;
            // An unknown index writes nothing and is reported through Errors.unexpectedValue. If
            // that call returns, setProperty returns normally with obj unchanged.
            default:
                // On this path obj and value are never cast. An unknown index with a null obj or a
                // non-Color value therefore does not throw from this method itself, and any
                // exception can come only from the report.
                Errors.unexpectedValue(String.valueOf(propertyIndex));
        }
    }
}
