/*
 * Index-based property accessor and reflective description for WatchEventPayload, which carries a
 * watch event's type, path, directory flag, native flags, and an optional new path with its own
 * directory flag. Indices 0 to 5 select the same property in getProperty, setProperty and the
 * static table built at class load. In that table each PropertyInfo carries its index and this
 * accessor, so a reader of introspectionData can read or write a field through it. Any other index
 * goes to Errors.invalidIndex.
 */
package unnamed;

import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import expo.modules.kotlin.records.Field;

public final class WatchEventPropertyDescriptors implements ObjectAccessor {
   /**
    * Built once in the static block: payload class, one class-level record annotation, six
    * properties in index order and ten method entries.
    */
   public static final IntrospectionInfo introspectionData;

   @Override
   public final Object getProperty(int index, Object target) {
      switch(index) {
      // Each case null-checks target through getClass before casting; a null target throws
      // NullPointerException.
      case 0:
         target.getClass();
         return ((WatchEventPayload)target).getType();
      case 1:
         target.getClass();
         return ((WatchEventPayload)target).getPath();
      case 2:
         target.getClass();
         return ((WatchEventPayload)target).isDirectory();
      case 3:
         target.getClass();
         return ((WatchEventPayload)target).getNativeEventFlags();
      case 4:
         target.getClass();
         return ((WatchEventPayload)target).getNewPath();
      case 5:
         target.getClass();
         return ((WatchEventPayload)target).getNewPathIsDirectory();
      default:
         // Reached for indices outside 0 to 5; null is returned only if invalidIndex returns
         // normally.
         Errors.invalidIndex(String.valueOf(index));
         return null;
      }
   }

   @Override
   public final void setProperty(int index, Object target, Object value) {
      switch(index) {
      // Indices 0 to 3 reject a null value with NullPointerException before casting; a value of
      // the wrong type fails with ClassCastException.
      case 0:
         WatchEventPayload typeTarget = (WatchEventPayload)target;
         value.getClass();
         typeTarget.type = (WatchEventType)value;
         break;
      case 1:
         WatchEventPayload pathTarget = (WatchEventPayload)target;
         value.getClass();
         pathTarget.path = (String)value;
         break;
      case 2:
         WatchEventPayload directoryTarget = (WatchEventPayload)target;
         value.getClass();
         directoryTarget.isDirectory = (Boolean)value;
         break;
      case 3:
         WatchEventPayload flagsTarget = (WatchEventPayload)target;
         value.getClass();
         flagsTarget.nativeEventFlags = (Integer)value;
         break;
      // Indices 4 and 5 accept null, matching the nullable string and boolean types given in the
      // table.
      case 4:
         ((WatchEventPayload)target).newPath = (String)value;
         break;
      case 5:
         ((WatchEventPayload)target).newPathIsDirectory = (Boolean)value;
         break;
      default:
         Errors.invalidIndex(String.valueOf(index));
      }

   }

   static {
      // The single accessor instance shared by all six properties.
      WatchEventPropertyDescriptors accessor = new WatchEventPropertyDescriptors();
      PropertyInfo[] properties = new PropertyInfo[6];
      AnnotationArgs noArgs;
      // One empty argument set, kept in noArgs, is shared by all seven annotation entries.
      AnnotationInfo[] classAnnotations = {new AnnotationInfo(22, RecordMarker.class, noArgs = AnnotationArgs.EMPTY)};
      AnnotationInfo[] typeAnnotations = {new AnnotationInfo(22, Field.class, noArgs)};
      TypeInfo typeInfo = TypeInfos.of(WatchEventType.class, false, null);
      MemberVisibility visibility = MemberVisibility.PUBLIC;
      PropertyInfo typeProperty = new PropertyInfo("type", visibility, typeAnnotations, typeInfo, 0, accessor);
      AnnotationInfo[] pathAnnotations = {new AnnotationInfo(22, Field.class, noArgs)};
      TypeInfo pathType = TypeInfos.STRING;
      PropertyInfo pathProperty = new PropertyInfo("path", visibility, pathAnnotations, pathType, 1, accessor);
      AnnotationInfo[] directoryAnnotations = {new AnnotationInfo(22, Field.class, noArgs)};
      TypeInfo directoryType = TypeInfos.BOOLEAN;
      PropertyInfo directoryProperty = new PropertyInfo("isDirectory", visibility, directoryAnnotations, directoryType, 2, accessor);
      AnnotationInfo[] flagsAnnotations = {new AnnotationInfo(22, Field.class, noArgs)};
      TypeInfo flagsType = TypeInfos.INT;
      PropertyInfo flagsProperty = new PropertyInfo("nativeEventFlags", visibility, flagsAnnotations, flagsType, 3, accessor);
      AnnotationInfo[] newPathAnnotations = {new AnnotationInfo(22, Field.class, noArgs)};
      TypeInfo newPathType = TypeInfos.NULLABLE_STRING;
      PropertyInfo newPathProperty = new PropertyInfo("newPath", visibility, newPathAnnotations, newPathType, 4, accessor);
      AnnotationInfo[] newPathDirectoryAnnotations = {new AnnotationInfo(22, Field.class, noArgs)};
      TypeInfo newPathDirectoryType = TypeInfos.NULLABLE_BOOLEAN;
      PropertyInfo newPathDirectoryProperty = new PropertyInfo("newPathIsDirectory", visibility, newPathDirectoryAnnotations, newPathDirectoryType, 5, accessor);
      // Array position equals the index passed to each PropertyInfo and used by the accessor
      // switches.
      properties[0] = typeProperty;
      properties[1] = pathProperty;
      properties[2] = directoryProperty;
      properties[3] = flagsProperty;
      properties[4] = newPathProperty;
      properties[5] = newPathDirectoryProperty;
      // Ten default-constructed method entries.
      MethodInfo[] methods = {new MethodInfo(), new MethodInfo(), new MethodInfo(), new MethodInfo(), new MethodInfo(),
            new MethodInfo(), new MethodInfo(), new MethodInfo(), new MethodInfo(), new MethodInfo()};
      introspectionData = new IntrospectionInfo(WatchEventPayload.class, classAnnotations, properties, methods);
   }
}
