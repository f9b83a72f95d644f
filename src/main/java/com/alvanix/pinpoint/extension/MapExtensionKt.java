/*
 * Looks up a key in a map and returns defaultValue when the result is null, whether the key is
 * missing or stored with a null value.
 */
package com.alvanix.pinpoint.extension;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapExtensionKt {
   public static final <K, V> V getOrDefaultValue(Map<K, ? extends V> map, K k, V defaultValue) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      V value = map.get(k);
      return value != null ? value : defaultValue;
   }
}
