/*
 * Result of a voice scan: the found items, empty when nothing matched or storage was unmounted.
 */
package app.drawing.shape;

import java.util.*;

public class WechatCleanAudInfo {
  public final List<WechatCleanItem> items = new ArrayList<>();
}
