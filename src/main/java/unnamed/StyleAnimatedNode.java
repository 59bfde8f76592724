/*
 * Animated node built from a config whose optional style map links each style key to an integer,
 * frozen into a property mapping at construction; describe prints the node index with that
 * mapping.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

public final class StyleAnimatedNode extends Node {
   public final PropertyMapBuilder propMapping;
   public final NodesManager owner;

   public StyleAnimatedNode(ReadableMap config, NodesManager owner) {
      this.owner = owner;
      ReadableMap style = config.getMap("style");
      ReadableMapKeySetIterator iterator;
      if (style != null) {
         iterator = style.keySetIterator();
      } else {
         iterator = null;
      }

      PropertyMapBuilder mapping = new PropertyMapBuilder();

      // A missing style map leaves iterator null, which gives an empty mapping.
      while(iterator != null && iterator.hasNextKey()) {
         String key = iterator.nextKey();
         mapping.put(key, style.getInt(key));
      }

      this.propMapping = mapping.build();
   }

   @Override
   public final String describe() {
      return "StyleAnimatedNode[" + this.index + "] mPropMapping: " + this.propMapping;
   }
}
