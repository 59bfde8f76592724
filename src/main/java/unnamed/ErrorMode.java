/*
 * Three error-handling levels from IGNORE to STRICT, each given a lowercase label.
 */
package unnamed;

public enum ErrorMode {
   IGNORE("ignore"),
   WARN("warn"),
   STRICT("strict");

   private ErrorMode(String value) {
   }
}
