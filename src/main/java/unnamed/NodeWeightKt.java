/*
 * Static comparison helpers for hutool tree nodes: one compares by weight and treats a null first
 * weight as equal, the other uses the node's own compareTo.
 */
package unnamed;

import cn.hutool.core.lang.tree.Node;

public final class NodeWeightKt {
   public static int compareWeights(Node node, Node other) {
      Comparable weight = node.getWeight();
      if (weight != null) {
         return weight.compareTo(other.getWeight());
      }

      return 0;
   }

   public static int compareWithObject(Node node, Object other) {
      return node.compareTo((Node)other);
   }
}
