/*
 * Contract for anything that can hand back its IntrospectionInfo description.
 */
package unnamed;

public interface IntrospectionSource {
   IntrospectionInfo getIntrospectionData();
}
