// Stand-in for Expo's expo.modules.kotlin.records.Field: the annotation on a record's property.
package expo.modules.kotlin.records;

public @interface Field {
}
